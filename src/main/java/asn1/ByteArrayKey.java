/*
 * Wraps a byte array as a map or set key that compares by content, not identity, with the hash
 * computed once when the key is built.
 */
package asn1;

import java.util.Arrays;

public final class ByteArrayKey {

    public final byte[] bytes;
    public final int contentHash;

    public ByteArrayKey(byte[] data) {
        // The array is stored as given, so it must not change after construction or contentHash
        // will no longer match its contents.
        this.bytes = data;
        this.contentHash = Arrays.hashCode(data);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (!(other instanceof ByteArrayKey)) {
            result = false;
        } else {
            result = Arrays.equals(this.bytes, ((ByteArrayKey) other).bytes);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.contentHash;
    }
}
