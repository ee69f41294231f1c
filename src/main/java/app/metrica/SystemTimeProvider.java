/*
 * Wall-clock time in whole seconds; 1999 ms after the epoch gives 1.
 */
package app.metrica;

public final class SystemTimeProvider implements TimeProvider {
    public final long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
