package app.bindings;

import javax.inject.Provider;

import app.flow3.DefaultStoreConfig;
import coroutines.ConfigProvider;
import dispatchers.ConfigStore;

/**
 * A switch factory of the root graph: kind picks what get builds from the two providers.
 */
public final class BindingFactory implements sp.c_2 {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public BindingFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            // 29: the stores' config, from the coroutine scopes and the dispatchers.
            default:
                return new DefaultStoreConfig((ConfigProvider) first.get(), (ConfigStore) second.get());
        }
    }
}
