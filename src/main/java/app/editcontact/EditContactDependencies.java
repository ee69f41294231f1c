package app.editcontact;

import javax.inject.Provider;

/**
 * Nine providers, in the view model's order; nothing is resolved until a factory creates a view
 * model. Two factories read them: the billing-contact editor's under the first names, the
 * one-button payment screen's (app.state) under the second ones, which name the same providers.
 * The billing-contact creator's (BillingContactDependencies) adds its selection's provider.
 */
public class EditContactDependencies {
    public final Provider storeConfigProvider;
    public final Provider routerProvider;
    public final Provider metricaProvider;
    public final Provider createContactUseCaseProvider;
    public final Provider removeContactUseCaseProvider;
    public final Provider updateContactUseCaseProvider;
    public final Provider getCurrentRequiredFieldsUseCaseProvider;
    public final Provider validateEmailUseCaseProvider;
    public final Provider validatePhoneUseCaseProvider;

    public final Provider userDetailsRepositoryFlowProvider;
    public final Provider variantScreensProvider;
    public final Provider requestHandlerProvider;
    public final Provider paymentResultHandlerProvider;
    public final Provider defaultCardFlowUseCaseProvider;
    public final Provider cashbackLoaderProvider;
    public final Provider tokenCheckoutInteractorProvider;

    public EditContactDependencies(Provider storeConfigProvider, Provider routerProvider, Provider metricaProvider,
            Provider createContactUseCaseProvider, Provider removeContactUseCaseProvider,
            Provider updateContactUseCaseProvider, Provider getCurrentRequiredFieldsUseCaseProvider,
            Provider validateEmailUseCaseProvider, Provider validatePhoneUseCaseProvider) {
        this.storeConfigProvider = storeConfigProvider;
        this.routerProvider = routerProvider;
        this.metricaProvider = this.userDetailsRepositoryFlowProvider = metricaProvider;
        this.createContactUseCaseProvider = this.variantScreensProvider = createContactUseCaseProvider;
        this.removeContactUseCaseProvider = this.requestHandlerProvider = removeContactUseCaseProvider;
        this.updateContactUseCaseProvider = this.paymentResultHandlerProvider = updateContactUseCaseProvider;
        this.getCurrentRequiredFieldsUseCaseProvider = this.defaultCardFlowUseCaseProvider = getCurrentRequiredFieldsUseCaseProvider;
        this.validateEmailUseCaseProvider = this.cashbackLoaderProvider = validateEmailUseCaseProvider;
        this.validatePhoneUseCaseProvider = this.tokenCheckoutInteractorProvider = validatePhoneUseCaseProvider;
    }
}
