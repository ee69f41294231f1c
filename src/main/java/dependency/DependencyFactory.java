package dependency;

import javax.inject.Provider;

/** The ten providers the presenter graph hands its view-model factory's dependencies. */
public final class DependencyFactory {
    public final Provider appProvider;
    public final Provider sharedProvider;
    public final Provider contextProvider;
    public final Provider dependencySourceProvider;
    public final Provider resultProvider;
    public final Provider dependencyInputProvider;
    public final Provider dependencyOptionsProvider;
    public final Provider adapterFactory;
    public final Provider configFactory;
    public final Provider dependencyResultProvider;

    public DependencyFactory(Provider appProvider, Provider sharedProvider, Provider contextProvider, Provider dependencySourceProvider, Provider resultProvider, Provider dependencyInputProvider, Provider dependencyOptionsProvider, Provider adapterFactory, Provider configFactory, Provider dependencyResultProvider) {
        this.appProvider = appProvider;
        this.sharedProvider = sharedProvider;
        this.contextProvider = contextProvider;
        this.dependencySourceProvider = dependencySourceProvider;
        this.resultProvider = resultProvider;
        this.dependencyInputProvider = dependencyInputProvider;
        this.dependencyOptionsProvider = dependencyOptionsProvider;
        this.adapterFactory = adapterFactory;
        this.configFactory = configFactory;
        this.dependencyResultProvider = dependencyResultProvider;
    }
}
