package app.polling;

/**
 * The polling options of a call that is asked again until it settles: the shortest and the longest
 * wait between two tries (kotlin.time.Duration values).
 */
public final class Formatter {
    public final long minInterval;
    public final long maxInterval;

    public Formatter(long minInterval, long maxInterval) {
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
    }
}
