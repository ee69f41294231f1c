/*
 * Runs RxJava work on an Android Handler's thread. createWorker hands out a non-async
 * HandlerWorker bound to the same Handler, while scheduleDirect posts one wrapped runnable as a
 * delayed Message without any worker.
 */
package android.rx;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import worker.ScheduledRunnable;
import io.reactivex.Scheduler.Worker;

public final class HandlerScheduler extends Scheduler {

    public final Handler handler;

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(this.handler, false);
    }

    @Override
    public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit == null");
        } else {
            ScheduledRunnable scheduledRun = new ScheduledRunnable(this.handler, run);
            // toMillis truncates, so a 500-microsecond delay becomes 0 ms and the message is
            // posted with no delay.
            this.handler.sendMessageDelayed(Message.obtain(this.handler, scheduledRun), unit.toMillis(delay));
            return scheduledRun;
        }
    }

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}
