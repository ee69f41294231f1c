package com.facebook.react.uimanager.events;

/**
 * Stand-in for a merged React Native helper class (minified name): names of a touch type held as
 * an int (1 START, 2 END, 3 MOVE, 4 CANCEL, the order of TouchEventType).
 */
public final class o_2 {
    private o_2() {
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
}
