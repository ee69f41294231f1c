package scheduling;

import app.metrica.ThrottledExecutor;
import app.metrica.WaitFinishedListener;

/**
 * A wait that ConfigThrottle schedules: once ready, its listener is told at once on the executor;
 * until then the throttler tells it after the period.
 */
public final class PendingWait {
    public boolean ready;
    public final ThrottledExecutor throttler;
    public final WaitFinishedListener listener;

    public PendingWait(ThrottledExecutor throttler, WaitFinishedListener listener) {
        this.throttler = throttler;
        this.listener = listener;
    }
}
