package variants;

/** Stand-in for a library constant the merged helper class holds (kind 1); not read in the tree. */
public final class Variant {
    public final int kind;

    public Variant(int kind) {
        this.kind = kind;
    }
}
