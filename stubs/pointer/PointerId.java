package pointer;

/**
 * Stand-in for Compose UI's PointerId in the form the code uses it (a static on plain longs, which
 * Compose's value class hides): ids are longs.
 */
public final class PointerId {
    private PointerId() {
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }
}
