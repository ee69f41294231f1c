package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Renamed Kotlin EmptyMap (the shared empty map of emptyMap()). */
public final class EmptyMap extends AbstractMap<Object, Object> {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
