package arrays;

/**
 * Stands for kotlin.collections.ArraysKt under a renamed class (arguments index first); each
 * member hands on to the library.
 */
public abstract class ArraysKt {
    /** Array.getOrNull(index). */
    public static Object getOrNull(int index, Object[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }
}
