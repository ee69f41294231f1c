package appdeps;

import android.content.Context;
import javax.inject.Provider;

/**
 * The root graph's inputs: the application context, and providers of the dispatchers
 * (dispatchers.ConfigStore), the coroutine scopes (coroutines.ConfigProvider), the analytics
 * reporter and the stores' StoreConfig.
 */
public final class AppDependenciesImpl implements AppDependencies {
    public final Context context;
    public final Provider configStoreProvider;
    public final Provider configProviderProvider;
    public final Provider reporterProvider;
    public final Provider storeConfigProvider;

    public AppDependenciesImpl(Context context, Provider configStoreProvider, Provider configProviderProvider,
            Provider reporterProvider, Provider storeConfigProvider) {
        this.context = context;
        this.configStoreProvider = configStoreProvider;
        this.configProviderProvider = configProviderProvider;
        this.reporterProvider = reporterProvider;
        this.storeConfigProvider = storeConfigProvider;
    }
}
