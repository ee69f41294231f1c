package app.authflow;

import javax.inject.Provider;

/**
 * The sign-in screen's providers in the activity's DI graph, in the order its view model takes
 * them: store config, router, metrica, screen setup, auth facade and the sign-in contract.
 */
public final class TitleResources {
    public final Provider storeConfigProvider;
    public final Provider routerProvider;
    public final Provider metricaProvider;
    public final Provider authScreenSetupProvider;
    public final Provider authFacadeProvider;
    public final Provider authContractProvider;

    public TitleResources(Provider storeConfigProvider, Provider routerProvider, Provider metricaProvider, Provider authScreenSetupProvider, Provider authFacadeProvider, Provider authContractProvider) {
        this.storeConfigProvider = storeConfigProvider;
        this.routerProvider = routerProvider;
        this.metricaProvider = metricaProvider;
        this.authScreenSetupProvider = authScreenSetupProvider;
        this.authFacadeProvider = authFacadeProvider;
        this.authContractProvider = authContractProvider;
    }
}
