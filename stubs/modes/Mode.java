package modes;

/** Stand-in for a library constant the merged helper class holds (kind 0); not read in the tree. */
public final class Mode {
    public final int kind;

    public Mode(int kind) {
        this.kind = kind;
    }
}
