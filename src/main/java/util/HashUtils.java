package util;

/**
 * The helpers of the enums R8 unboxed to ints: a value is its constant's ordinal plus one, 0 is null.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** The values() of an unboxed enum of {@code count} constants. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int index = 0; index < count; index++) {
            values[index] = index + 1;
        }
        return values;
    }

    /** The constant's ordinal. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** The constant's hash code. */
    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }
}
