package vector;

/**
 * Stand-in for Compose runtime's MutableVector, whose constructor from an array, which the code
 * calls, is internal in runtime 1.7.7.
 */
public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }
}
