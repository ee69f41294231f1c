package app.flow3;

import coroutines.AppDispatchers;
import coroutines.ConfigProvider;
import coroutines.ConfigStore;
import coroutines.ScopeProvider;

public final class DefaultStoreConfig implements StoreConfig {
    public final zt.d_2 scope;
    public final au.d_2 dispatcher;

    /**
     * Arguments must be the concrete ScopeProvider and AppDispatchers types. Other implementations
     * fail these casts during construction.
     */
    public DefaultStoreConfig(ConfigProvider configProvider, ConfigStore configStore) {
        ro.b_2.p(configProvider, "coroutineScopes");
        ro.b_2.p(configStore, "coroutineDispatchers");
        this.scope = ((ScopeProvider)configProvider).scope();
        this.dispatcher = ((AppDispatchers)configStore).dispatcher;
    }
}
