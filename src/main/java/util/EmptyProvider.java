package util;

/**
 * Byte helpers of the TLV classes, and a map-capacity helper.
 */
public final class EmptyProvider {

    private EmptyProvider() {
    }

    /** Each byte formatted with format (e.g. "%02x"), joined with nothing between. */
    public static String toHex(byte[] bytes, String format) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(format, b));
        }
        return sb.toString();
    }

    /** The initial capacity a hash map needs to hold expectedSize entries without rehashing. */
    public static int newCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
