package app.ui.model;

import app.di3.ComponentProvider;
import appdeps.AppDependencies;
import javax.inject.Provider;

/**
 * The SDK's root graph: the app-wide providers that the session graph (app.di3.AppComponent2) and
 * the token activity's component (app.di3.AppComponent) are built on.
 */
public final class AppGraph {
    /** The graph this one was made under; null for the root. */
    public AppGraph parent;

    /** The SDK's coroutine scopes (coroutines.ConfigProvider); the routers run on them. */
    public Provider contextProvider;
    /** The stores' app.flow3.StoreConfig. */
    public Provider storeConfigProvider;
    public Provider networkConnectionObserverProvider;
    public Provider networkConnectionProvider;
    /** The SDK's dispatchers (dispatchers.ConfigStore). */
    public Provider dispatchersProvider;
    /** The dispatchers again (dispatchers.ConfigStore). */
    public Provider resourceProvider;
    /** The dispatchers again (dispatchers.ConfigStore). */
    public Provider appProvider;
    /** The StoreConfig again. */
    public Provider graphProvider;
    /** The application context. */
    public Provider applicationProvider;
    public Provider lifecycleProvider;
    /** The coroutine scopes again (coroutines.ConfigProvider). */
    public Provider scopeProvider;
    /** The analytics reporter. */
    public Provider analyticsProvider;
    public Provider methodsProvider;
    public Provider loggerProvider;

    public AppGraph() {
    }

    /** The root graph over the host's dependencies; the other providers are set by whoever builds the SDK. */
    public AppGraph(AppDependencies dependencies) {
        this.applicationProvider = new ComponentProvider(dependencies, 0);
        this.dispatchersProvider = new ComponentProvider(dependencies, 1);
        this.contextProvider = new ComponentProvider(dependencies, 2);
        this.analyticsProvider = new ComponentProvider(dependencies, 3);
        this.storeConfigProvider = new ComponentProvider(dependencies, 4);
        // The modules read the dispatchers and the StoreConfig under these names as well.
        this.resourceProvider = dispatchersProvider;
        this.appProvider = dispatchersProvider;
        this.graphProvider = storeConfigProvider;
        this.scopeProvider = contextProvider;
    }
}
