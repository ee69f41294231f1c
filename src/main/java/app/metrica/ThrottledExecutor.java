/*
 * Delays a task so that at least a given period separates it from lastRunTime, then submits it to
 * the executor with the computed delay.
 */
package app.metrica;

import androidx.appcompat.widget.j_2;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.concurrent.TimeUnit;

public final class ThrottledExecutor {
    public static final long TEN_SECONDS_MILLIS = TimeUnit.SECONDS.toMillis(10);
    public final SystemTimeProvider clock = new SystemTimeProvider();
    public long lastRunTime;

    public ThrottledExecutor() {
    }

    public final void runThrottled(long periodMillis, ICommonExecutor executor, WaitFinishedListener waitFinishedListener) {
        long now = System.currentTimeMillis();
        // The remaining wait is never negative: a period of 5000 with 2000 ms elapsed gives 3000,
        // and 7000 ms elapsed gives 0. While lastRunTime is 0 the elapsed time is huge, so the
        // delay is 0.
        long delay = Math.max(periodMillis - (now - this.lastRunTime), 0L);
        executor.executeDelayed(new j_2(19, this, waitFinishedListener), delay);
    }
}
