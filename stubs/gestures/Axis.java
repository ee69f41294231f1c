package gestures;

/**
 * Stand-in for Compose foundation's pointer direction config (private in foundation 1.7.7): type
 * 0 has x as its main axis, type 1 has y.
 */
public final class Axis {
    public final int type;

    public Axis(int type) {
        this.type = type;
    }

    /** The offset of a main-axis and a cross-axis distance, packed as a geometry.Offset. */
    public long toOffset(float main, float cross) {
        float x = type == 0 ? main : cross;
        float y = type == 0 ? cross : main;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
