/*
 * Holds a static INITIAL_VALUE that a static initializer sets to 0.
 */
package ui.view;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Defaults {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new AtomicInteger(1);
    }
}
