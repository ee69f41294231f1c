package com.facebook.react.uimanager.events;

/**
 * Minified name of an R8-merged helper class: outlined steps (string building) and the
 * names of a touch type held as an int (1 START, 2 END, 3 MOVE, 4 CANCEL, the order of
 * TouchEventType).
 */
public final class o_2 {
    private o_2() {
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

    /** The JS event name of the touch type. */
    public static String e(int type) {
        return TouchEventType.getJSEventName(TouchEventType.values()[type - 1]);
    }

    /** The enum name of the touch type, or "null" for an unknown one. */
    public static String s(int type) {
        TouchEventType[] values = TouchEventType.values();
        return type >= 1 && type <= values.length ? values[type - 1].name() : "null";
    }

    /** The payment card's accessory states (radio checked, radio not checked, locked), by ordinal. */
    private static final String[] ACCESSORY_STATES = {"CHECKED", "NOT_CHECKED", "LOCKED"};

    /** toString of an unboxed card accessory state, or "null" for 0. */
    public static String w(int state) {
        return state == 0 ? "null" : ACCESSORY_STATES[state - 1];
    }

    /** A subscription period's time units (billing2.Period: 1 for any other letter, then D, W, M, Y). */
    private static final String[] TIME_UNITS = {"TIME_UNIT_UNKNOWN", "DAY", "WEEK", "MONTH", "YEAR"};

    /** The name of a period's time unit, or "null" for 0. */
    public static String v(int unit) {
        return unit == 0 ? "null" : TIME_UNITS[unit - 1];
    }
}
