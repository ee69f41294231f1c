/*
 * Wraps a task posted on a Handler so it can be disposed: run routes any throwable from the task
 * to RxJavaPlugins.onError instead of letting it reach the looper, and dispose removes the pending
 * post.
 */
package worker;

import android.os.Handler;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * A task posted to a handler by the main-thread scheduler; disposing it takes it off the handler.
 */
public final class ScheduledRunnable implements Runnable, Disposable {

    public final Handler handler;
    public final Runnable delegate;
    /**
     * Volatile, so a dispose on one thread is seen by isDisposed on another.
     */
    public volatile boolean disposed;

    public ScheduledRunnable(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public final void dispose() {
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
