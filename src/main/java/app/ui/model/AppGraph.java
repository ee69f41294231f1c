package app.ui.model;

import android.content.Context;

import app.di3.ComponentProvider;
import app.factory.ServiceProvider;
import app.payment.di.PaymentProviderFactory;
import appdeps.AppDependencies;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import modules.ModuleDependencies;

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
    /** The coroutine scopes again (coroutines.ConfigProvider). */
    public Provider scopeProvider;
    /** The analytics reporter (the analytics SDK's IReporter). */
    public Provider lifecycleProvider;
    /** The backend answers' decoder (analytics.Analytics). */
    public Provider analyticsProvider;
    public Provider methodsProvider;
    public Provider loggerProvider;

    public AppGraph() {
    }

    /** The root graph over the host's dependencies. */
    public AppGraph(AppDependencies dependencies) {
        this.applicationProvider = new ComponentProvider(dependencies, 0);
        this.dispatchersProvider = new ComponentProvider(dependencies, 1);
        this.contextProvider = new ComponentProvider(dependencies, 2);
        this.lifecycleProvider = new ComponentProvider(dependencies, 3);
        this.storeConfigProvider = new ComponentProvider(dependencies, 4);
        // The modules read the dispatchers and the StoreConfig under these names as well.
        this.resourceProvider = dispatchersProvider;
        this.appProvider = dispatchersProvider;
        this.graphProvider = storeConfigProvider;
        this.scopeProvider = contextProvider;
        // The network module: one connection observer, bound as the observer and as the
        // connection the network facade checks before each call; the answers' decoder; the
        // polling options.
        ModuleDependencies module = new ModuleDependencies();
        Provider observer = DoubleCheck.provider(new PaymentProviderFactory(module, applicationProvider, 2));
        this.networkConnectionObserverProvider = new PaymentProviderFactory(module, observer, 0);
        this.networkConnectionProvider = new PaymentProviderFactory(module, observer, 1);
        this.methodsProvider = networkConnectionProvider;
        this.analyticsProvider = DoubleCheck.provider(new PaymentProviderFactory(module, new ServiceProvider(2), 3));
        this.loggerProvider = new ServiceProvider(1);
    }

    /** The SDK's root graph for the host application: its dispatchers, scopes, reporter and store config. */
    public static AppGraph create(Context context) {
        return new AppGraph(new app.di2.AppComponent2(context));
    }
}
