package com.facebook.react.uimanager.events;

import java.util.Objects;

/** Minified name of an R8-outlined helper class; each member is the outlined step it stands for. */
public final class o_2 {
    private o_2() {
    }

    /** The compiler's null check of a value (Objects.requireNonNull). */
    public static void r(Object value) {
        Objects.requireNonNull(value);
    }

    /** Two strings joined, as an outlined StringBuilder does. */
    public static String i(String first, String second) {
        return first + second;
    }

    /** Appends the value and the closing char, and returns the whole text (data-class toString). */
    public static String l(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
