/*
 * Callback handed along with throttled work to ThrottledExecutor.runThrottled.
 */
package app.metrica;

public interface WaitFinishedListener {
    void onWaitFinished();
}
