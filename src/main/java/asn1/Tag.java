package asn1;

/**
 * A TLV tag: its encoded bytes and its name.
 */
public final class Tag {

    public final byte[] bytes;
    public final String name;

    public Tag(byte[] bytes, String name) {
        this.bytes = bytes;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Tag[" + util.EmptyProvider.toHex(bytes, "%02x") + "] (" + name + ")";
    }
}
