package collect;

import java.util.LinkedHashMap;
import javax.inject.Provider;

/** Collects the entries of a map binding before the map is made (Dagger's MapBuilder). */
public final class StoreHolder {
    public final LinkedHashMap<Object, Provider> map;

    public StoreHolder(int expectedSize) {
        this.map = new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }

    public final StoreHolder put(Object key, Provider value) {
        map.put(key, value);
        return this;
    }
}
