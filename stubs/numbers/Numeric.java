package numbers;

/** Stand-in for R8-outlined library arithmetic and checks. */
public final class Numeric {
    private Numeric() {
    }

    /** (a - b) * fraction + c: with b == c, a linear step from b towards a. */
    public static float blend(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }

    /** The null check of a touch type held as an int (0 is null). */
    public static void requireTouchType(int type) {
        if (type == 0) {
            throw new NullPointerException("touchEventType");
        }
    }
}
