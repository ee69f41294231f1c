package geometry;

/**
 * Stand-in for Compose UI's Offset in the form the decompiled callers use it (statics on packed
 * values, which Compose's value class hides from Kotlin): an x/y pair of floats packed in a long, x
 * in the high bits; an instance gives its x and y.
 */
public final class Offset {
    public static final long zero = 0L;

    /** The offset that stands for none: both coordinates NaN. */
    public static final Offset Unspecified = new Offset(pack(Float.NaN, Float.NaN));

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public float getX() {
        return x(packedValue);
    }

    public float getY() {
        return y(packedValue);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long times(long offset, float factor) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
