package inject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * A map binding (Dagger's MapFactory): get() gives a new map of each key to what its provider
 * gives, in the order the keys were put.
 */
public final class ProviderMap implements Provider {
    /** Read by the generated component; holds no state. */
    public static final int marker = 0;

    public final Map<Object, Provider> providers;

    public ProviderMap(LinkedHashMap<Object, Provider> providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    @Override
    public Map<Object, Object> get() {
        LinkedHashMap<Object, Object> result = new LinkedHashMap<>(providers.size() * 2);
        for (Map.Entry<Object, Provider> entry : providers.entrySet()) {
            result.put(entry.getKey(), entry.getValue().get());
        }
        return Collections.unmodifiableMap(result);
    }
}
