/*
 * Immutable holder pairing a config host and a value handler with a list of items and a title. The
 * static initializer builds an unmodifiable view of a PropertyGroup's values and discards it.
 */
package config;

import java.util.Collections;
import java.util.List;

import props.PropertyGroup;

public final class ConfigHolder {
    public static final int $stable;
    public final ConfigHost host;
    public final List items;
    public final ValueHolder handler;
    public final String title;

    static {
        $stable = 0;
        Collections.unmodifiableList((List) new PropertyGroup(12).values);
    }

    public ConfigHolder(final ConfigHost host, final List items, final ValueHolder handler, final String title) {
        this.host = host;
        this.items = items;
        this.handler = handler;
        this.title = title;
    }
}
