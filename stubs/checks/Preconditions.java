package checks;

import java.util.Objects;

/**
 * Stands for the Kotlin runtime's list index check (AbstractList.checkElementIndex); hands on to
 * the JDK's equivalent check.
 */
public abstract class Preconditions {
    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        Objects.checkIndex(index, size);
    }
}
