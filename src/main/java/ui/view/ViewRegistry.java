/*
 * Global static state: an int counter starting at 0 and an untyped HashMap.
 */
package ui.view;

import java.util.HashMap;

public abstract class ViewRegistry {

    public static int refCount = 0;
    public static final HashMap entries = new HashMap<>();
}
