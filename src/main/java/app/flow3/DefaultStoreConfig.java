/*
 * Supplies the coroutine scope and main dispatcher that Store combines to run its own work.
 */
package app.flow3;

import dispatchers.AppDispatchers;
import coroutines.ConfigProvider;
import dispatchers.ConfigStore;
import coroutines.ScopeProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultStoreConfig implements StoreConfig {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public DefaultStoreConfig(ConfigProvider configProvider, ConfigStore configStore) {
        Intrinsics.checkNotNullParameter(configProvider, "coroutineScopes");
        Intrinsics.checkNotNullParameter(configStore, "coroutineDispatchers");
        // Both casts assume the concrete ScopeProvider and AppDispatchers types, and any other
        // implementation fails here with ClassCastException.
        this.scope = ((ScopeProvider)configProvider).scope();
        this.dispatcher = ((AppDispatchers)configStore).main;
    }
}
