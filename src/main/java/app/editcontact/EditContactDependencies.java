package app.editcontact;

import javax.inject.Provider;

/**
 * The providers of the one-button payment screen's view model, read when it is created.
 */
public final class EditContactDependencies {
    public final Provider storeConfigProvider;
    public final Provider routerProvider;
    public final Provider userDetailsRepositoryFlowProvider;
    public final Provider variantScreensProvider;
    public final Provider requestHandlerProvider;
    public final Provider paymentResultHandlerProvider;
    public final Provider defaultCardFlowUseCaseProvider;
    public final Provider cashbackLoaderProvider;
    public final Provider tokenCheckoutInteractorProvider;

    public EditContactDependencies(Provider storeConfigProvider, Provider routerProvider, Provider userDetailsRepositoryFlowProvider, Provider variantScreensProvider, Provider requestHandlerProvider, Provider paymentResultHandlerProvider, Provider defaultCardFlowUseCaseProvider, Provider cashbackLoaderProvider, Provider tokenCheckoutInteractorProvider) {
        this.storeConfigProvider = storeConfigProvider;
        this.routerProvider = routerProvider;
        this.userDetailsRepositoryFlowProvider = userDetailsRepositoryFlowProvider;
        this.variantScreensProvider = variantScreensProvider;
        this.requestHandlerProvider = requestHandlerProvider;
        this.paymentResultHandlerProvider = paymentResultHandlerProvider;
        this.defaultCardFlowUseCaseProvider = defaultCardFlowUseCaseProvider;
        this.cashbackLoaderProvider = cashbackLoaderProvider;
        this.tokenCheckoutInteractorProvider = tokenCheckoutInteractorProvider;
    }
}
