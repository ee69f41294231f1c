/*
 * Mutable holder for a tag class, a tag number and a length.
 */
package asn1;

public final class TagHeader {
    public int length;
    public int tagClass;
    public int tagNumber;
}
