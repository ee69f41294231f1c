package app.detail;

import javax.inject.Provider;

/**
 * The card binding's 3-D Secure view models' providers (app.flow7's, continuous; checkout's, return,
 * which takes no screens' variants), in the order app.flow7's factory hands them on: store config,
 * card binding interactor, web view holders' source, screens' variants, metrica and router. None is
 * resolved here.
 */
public final class CardBindingProviders {
    public final Provider storeConfigProvider;
    public final Provider interactorProvider;
    public final Provider webViewFacadeProvider;
    public final Provider sharedScreensSetupProvider;
    public final Provider metricaProvider;
    public final Provider routerProvider;

    public CardBindingProviders(Provider storeConfigProvider, Provider interactorProvider, Provider webViewFacadeProvider,
                                Provider sharedScreensSetupProvider, Provider metricaProvider, Provider routerProvider) {
        this.storeConfigProvider = storeConfigProvider;
        this.interactorProvider = interactorProvider;
        this.webViewFacadeProvider = webViewFacadeProvider;
        this.sharedScreensSetupProvider = sharedScreensSetupProvider;
        this.metricaProvider = metricaProvider;
        this.routerProvider = routerProvider;
    }
}
