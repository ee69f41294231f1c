package strings;

/** An outlined step of the generated toString methods: appends a value and a closing char. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Appends the value and the closing char, and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
