/*
 * Shared Handler bound to the main Looper, for posting work to the main thread.
 */
package ui.view;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
