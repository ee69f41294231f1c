/*
 * Decides whether a pending action may be scheduled, then runs it either through
 * ThrottledExecutor's delay logic or straight on the executor. It reads and sets a UtilityState
 * whose times UtilityServiceHolder.updateConfig overwrites.
 */
package app.metrica;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.concurrent.TimeUnit;

import scheduling.PendingWait;

public final class ConfigThrottle {
    public final ICommonExecutor executor;
    public final PendingWait pendingAction;
    public final UtilityState state;

    public ConfigThrottle(ICommonExecutor executor, PendingWait pendingAction, UtilityState state) {
        this.pendingAction = pendingAction;
        this.state = state;
        this.executor = executor;
    }

    public final boolean scheduleWithDelay(int delaySeconds) {
        UtilityState state = this.state;
        boolean sent = false;
        // Before the first success, the gap lastUpdateConfigTime minus initialConfigTime must
        // reach thresholdTime. For example, initial 100, last 400 and threshold 200 give 300 ≥
        // 200, so it proceeds. Once sent is true, every later call schedules again.
        if (!state.sent) {
            long previousVal = state.initialConfigTime;
            long nowVal = state.lastUpdateConfigTime;
            long threshold = state.thresholdTime;
            if (nowVal - previousVal < threshold) {
                sent = false;
            } else {
                sent = true;
            }
        } else {
            sent = true;
        }
        if (sent) {
            long any = TimeUnit.SECONDS.toMillis(delaySeconds);
            PendingWait action = pendingAction;
            // Actions that are not ready go through runThrottled; ready ones are submitted with no
            // delay.
            if (!action.ready) {
                ((ThrottledExecutor) action.throttler).runThrottled(any, executor, (WaitFinishedListener) action.listener);
            } else {
                executor.execute(new androidx.appcompat.widget.j_2(19, action, action.listener));
            }
            state.sent = true;
            return true;
        }
        return false;
    }
}
