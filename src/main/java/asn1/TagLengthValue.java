/*
 * Pairs a tag with a length and renders both as text, with a hex dump of the tag bytes followed by
 * one length byte.
 */
package asn1;

import java.util.Arrays;

import util.EmptyProvider;

public final class TagLengthValue {
    public final int length;
    public final Tag tag;

    public TagLengthValue(Tag tag, int length) {
        this.tag = tag;
        this.length = length;
    }

    public final String toString() {
        Tag tag = this.tag;
        String str = String.valueOf(tag);
        int length = this.length;
        byte[] tagBytes = tag.bytes;
        // Tag bytes followed by the length byte
        byte[] bytes = Arrays.copyOf(tagBytes, tagBytes.length + 1);
        // The cast keeps only the low eight bits, so a length of 300 (0x12C) shows as 2c.
        bytes[bytes.length - 1] = (byte) length;
        return str + " length: " + length + " " + EmptyProvider.toHex(bytes, "%02x");
    }
}
