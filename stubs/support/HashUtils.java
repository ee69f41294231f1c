package support;

/**
 * Stand-in for an R8-synthesised enum helper: the values() of an unboxed enum of {@code count}
 * constants, each value being its ordinal plus one.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int index = 0; index < count; index++) {
            values[index] = index + 1;
        }
        return values;
    }
}
