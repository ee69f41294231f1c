/*
 * Immutable pair of a name and a list of values; the static initializer wraps a ListHolder's
 * values in an unmodifiable list and discards the result.
 */
package config;

import java.util.Collections;
import java.util.List;

import lists.ListHolder;

public final class NamedList {
    public static final int $stable;
    public final String name;
    public final List values;

    static {
        $stable = 0;
        Collections.unmodifiableList((List) new ListHolder(19, 0).values);
    }

    public NamedList(final String name, final List values) {
        this.name = name;
        this.values = values;
    }
}
