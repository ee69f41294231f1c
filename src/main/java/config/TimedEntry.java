/*
 * Immutable pairing of a long timestamp with a config callback; the static initializer constructs
 * one h_2 instance and discards it.
 */
package config;

import androidx.recyclerview.widget.h_2;

public final class TimedEntry {
    public static final int $stable;
    public final ConfigCallback callback;
    public final long timestamp;

    static {
        $stable = 0;
        new h_2(2);
    }

    public TimedEntry(final long timestamp, final ConfigCallback callback) {
        this.timestamp = timestamp;
        this.callback = callback;
    }
}
