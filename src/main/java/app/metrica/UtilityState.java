/*
 * Mutable per-listener state read by ConfigThrottle: whether it has scheduled, the two
 * configuration times (both zero for a null config), and the gap threshold.
 */
package app.metrica;

public final class UtilityState {
    public final TimeProvider timer = new SystemTimeProvider();
    public boolean sent = false;
    public long initialConfigTime;
    public long lastUpdateConfigTime;
    public long thresholdTime;

    public UtilityState(UtilityServiceConfiguration config) {
        this.initialConfigTime = config == null ? 0L : config.initialConfigTime;
        this.lastUpdateConfigTime = config != null ? config.lastUpdateConfigTime : 0L;
        // With this default, the gap check in ConfigThrottle passes only for a gap of
        // Long.MAX_VALUE.
        this.thresholdTime = Long.MAX_VALUE;
    }
}
