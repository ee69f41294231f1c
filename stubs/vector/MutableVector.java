package vector;

/** Stand-in for Compose runtime's MutableVector (Compose is not a dependency). */
public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }
}
