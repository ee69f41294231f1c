/*
 * Worker that posts each scheduled Runnable to its Handler as a delayed Message tagged with the
 * worker itself, so dispose can drop every pending message in one call. The volatile disposed flag
 * is checked both before and after posting.
 */
package android.rx;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.disposables.EmptyDisposable;
import worker.ScheduledRunnable;
import io.reactivex.Scheduler.Worker;

public final class HandlerWorker extends Worker {

    public final Handler handler;
    public final boolean async;
    /**
     * Volatile so that a dispose running on another thread is seen by the checks in schedule.
     */
    public volatile boolean disposed;

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        } else if (unit == null) {
            throw new NullPointerException("unit == null");
        } else if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        } else {
            ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, run);
            Message message = Message.obtain(this.handler, scheduled);
            // Tag the message with this worker so dispose() can remove all of them at once.
            message.obj = this;
            // With async set, the message is marked asynchronous, so a looper's sync barriers do
            // not hold it back.
            if (this.async) {
                message.setAsynchronous(true);
            }

            this.handler.sendMessageDelayed(message, unit.toMillis(delay));
            // A dispose that ran between the first check and the send may have cleared the queue
            // before this message arrived, so the message is removed here and an empty disposable
            // is returned.
            if (this.disposed) {
                this.handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            } else {
                return scheduled;
            }
        }
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }
}
