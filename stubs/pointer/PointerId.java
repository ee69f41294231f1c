package pointer;

/** Stand-in for Compose UI's PointerId (Compose is not a dependency): ids are longs. */
public final class PointerId {
    private PointerId() {
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }
}
