/*
 * Single HandlerScheduler that posts to the main looper, built when the class is first loaded.
 */
package android.rx;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {

    public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
