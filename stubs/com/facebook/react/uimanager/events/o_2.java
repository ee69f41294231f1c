package com.facebook.react.uimanager.events;

/**
 * Stand-in for an outlined string-building helper (minified name), as the code calls it.
 */
public abstract class o_2 {
    /** Appends {@code value} and {@code end} and returns the text built so far. */
    public static String l(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
