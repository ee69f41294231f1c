package app.util;

/**
 * Stands for the Kotlin runtime's outlined data-class toString step under a renamed class.
 */
public abstract class ArgumentChecks {
    /** Appends the value and the closing char, and returns the whole text. */
    public static String appendValue(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
