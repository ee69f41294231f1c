/*
 * Runs submitted tasks one at a time, in submission order, on the delegate executor. execute wraps
 * each task in a kind 0 DispatchRunnable whose finally block calls scheduleNext, so each finished
 * task hands off to the next. current is non-null while a task is handed to the delegate, and all
 * queue access holds lock.
 */
package app.dispatch;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    /**
     * Null means idle, so the next execute must start the chain itself.
     */
    public Runnable current;
    public final Object lock = new Object();
    public final ArrayDeque tasks = new ArrayDeque();
    public final Executor delegate;

    public SerialExecutor(SwitchableExecutor delegate) {
        this.delegate = delegate;
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            // Polls the head; an empty queue sets current to null, which ends the chain until the
            // next execute.
            this.current = (Runnable) this.tasks.poll();
            Runnable run = this.current;
            if (run != null) {
                this.delegate.execute(run);
            }
        }
    }

    @Override
    public final void execute(Runnable task) {
        synchronized (this.lock) {
            this.tasks.add(new DispatchRunnable(0, this, task));
            if (this.current == null) {
                scheduleNext();
            }
        }
    }
}
