/*
 * Holds one encoded element: its tag, its declared length, the raw bytes of the length field and
 * the value bytes. The constructor requires the declared length to equal the number of value
 * bytes.
 */
package asn1;

import util.EmptyProvider;

public final class TagEncoding {
    public final int length;
    public final byte[] rawLengthBytes;
    public final Tag tag;
    public final byte[] valueBytes;

    public TagEncoding(Tag tag, int length, byte[] rawLengthBytes, byte[] valueBytes) {
        this.tag = tag;
        this.length = length;
        this.rawLengthBytes = rawLengthBytes;
        this.valueBytes = valueBytes;
        // Construction fails when the sizes disagree; for example, length 3 with two value bytes
        // throws IllegalArgumentException.
        if (!(length == valueBytes.length)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public final String toString() {
        return "tag " + this.tag + ", length : " + this.length + ", rawEncodedLengthBytes : " + EmptyProvider.toHex(this.rawLengthBytes, "%02x") + " valueBytes : " + EmptyProvider.toHex(this.valueBytes, "%02x");
    }
}
