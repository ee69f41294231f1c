package sp;

import dagger.internal.Factory;
import dagger.internal.MapFactory;
import java.util.Map;
import javax.inject.Provider;

/** Minified name of Dagger's MapFactory: the map of what the given providers give, by key. */
public final class e_2 implements Factory<Object> {
    private final MapFactory<Object, Object> map;

    public e_2(Map providers) {
        MapFactory.Builder<Object, Object> builder = MapFactory.builder(providers.size());
        for (Object entry : providers.entrySet()) {
            builder.put(((Map.Entry) entry).getKey(), (Provider) ((Map.Entry) entry).getValue());
        }
        this.map = builder.build();
    }

    @Override
    public Object get() {
        return map.get();
    }
}
