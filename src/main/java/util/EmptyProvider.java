package util;

/**
 * Byte helpers of the TLV classes.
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
}
