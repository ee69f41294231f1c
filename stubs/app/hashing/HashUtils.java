package app.hashing;

/**
 * Stands for the hash of an enum that R8 unboxed to an int: Integer.hashCode of that int.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }
}
