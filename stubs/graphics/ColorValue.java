package graphics;

/**
 * Stand-in for Compose UI graphics' Color in the form the code uses it (statics on packed longs,
 * which Compose's value class hides): an sRGB colour as its ARGB int in the high 32 bits.
 */
public final class ColorValue {
    /** Color.Unspecified. */
    public static final long unspecified = 16L;

    private ColorValue() {
    }

    public static boolean valueEquals(long a, long b) {
        return a == b;
    }

    /** Color's hashCode: that of its packed value. */
    public static int hash(long color) {
        return Long.hashCode(color);
    }

    /** The ARGB int of an sRGB colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
