package sizes;

/** Stand-in for a library constant the merged helper class holds (a capacity of 8); not read in the tree. */
public final class Capacity {
    public final int value;

    public Capacity(int value) {
        this.value = value;
    }
}
