package text;

/**
 * Stands for the Kotlin runtime's outlined data-class toString step (an int field and the closing
 * char) under a renamed class.
 */
public abstract class IntStrings {
    /** Appends the value and the closing char, and returns the whole text. */
    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
