package sp;

import dagger.internal.MapProviderFactory;
import java.util.Map;
import javax.inject.Provider;

/** Minified name of Dagger's MapProviderFactory: the map of the given providers by key. */
public final class e_2 implements c_2<Object> {
    private final MapProviderFactory<Object, Object> map;

    public e_2(Map<Object, Provider<Object>> providers) {
        MapProviderFactory.Builder<Object, Object> builder = MapProviderFactory.builder(providers.size());
        for (Map.Entry<Object, Provider<Object>> entry : providers.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        this.map = builder.build();
    }

    @Override
    public Object get() {
        return map.get();
    }
}
