package runtime;

/**
 * Stands for the Kotlin runtime's outlined data-class toString step (a field and the closing char)
 * under a renamed class.
 */
public abstract class Strings {
    /** Appends the value and the closing char, and returns the whole text. */
    public static String appendValueAndChar(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
