/*
 * Immutable wrapper around a single ConfigSource; the static initializer creates and discards one
 * u0_2 instance.
 */
package config;

import com.facebook.react.uimanager.u0_2;

public final class ValueHolder {
    public static final int $stable;
    public final ConfigSource source;

    static {
        $stable = 0;
        new u0_2(3);
    }

    public ValueHolder(final ConfigSource source) {
        this.source = source;
    }
}
