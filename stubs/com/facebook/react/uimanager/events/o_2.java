package com.facebook.react.uimanager.events;

/**
 * Stand-in for an R8-merged helper class (minified name); each member is the outlined
 * StringBuilder step it stands for.
 */
public abstract class o_2 {
    /** Appends the value and the closing char, and returns the whole text (data-class toString). */
    public static String l(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
