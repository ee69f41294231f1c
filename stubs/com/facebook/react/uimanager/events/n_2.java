package com.facebook.react.uimanager.events;

import android.view.MotionEvent;

/**
 * Stand-in for React Native's TouchEvent (minified name), holding the fields the code reads: the
 * motion event, the event-to-target offset, the surface, the target view, the time and the touch
 * type (1 start, 2 end, 3 move, 4 cancel).
 */
public class n_2 {
    /** The motion event. */
    public MotionEvent h;
    /** X offset between the event and its target view. */
    public float k;
    /** Y offset between the event and its target view. */
    public float l;
    /** Surface id. */
    public int b;
    /** Target view tag. */
    public int c;
    /** Timestamp in milliseconds. */
    public long d;
    /** Touch type, 1 to 4. */
    public int i;
}
