package billingcontact.ui;

import javax.inject.Provider;

/**
 * The providers of the billing-contact creator's dependencies, in its view model's order; nothing
 * is resolved until the factory creates a view model.
 */
public final class BillingContactDependencies {
    public final Provider selectBillingContactUseCaseProvider;
    public final Provider storeConfigProvider;
    public final Provider routerProvider;
    public final Provider metricaProvider;
    public final Provider createContactUseCaseProvider;
    public final Provider removeContactUseCaseProvider;
    public final Provider updateContactUseCaseProvider;
    public final Provider getCurrentRequiredFieldsUseCaseProvider;
    public final Provider validateEmailUseCaseProvider;
    public final Provider validatePhoneUseCaseProvider;

    public BillingContactDependencies(Provider selectBillingContactUseCaseProvider, Provider storeConfigProvider,
            Provider routerProvider, Provider metricaProvider, Provider createContactUseCaseProvider,
            Provider removeContactUseCaseProvider, Provider updateContactUseCaseProvider,
            Provider getCurrentRequiredFieldsUseCaseProvider, Provider validateEmailUseCaseProvider,
            Provider validatePhoneUseCaseProvider) {
        this.selectBillingContactUseCaseProvider = selectBillingContactUseCaseProvider;
        this.storeConfigProvider = storeConfigProvider;
        this.routerProvider = routerProvider;
        this.metricaProvider = metricaProvider;
        this.createContactUseCaseProvider = createContactUseCaseProvider;
        this.removeContactUseCaseProvider = removeContactUseCaseProvider;
        this.updateContactUseCaseProvider = updateContactUseCaseProvider;
        this.getCurrentRequiredFieldsUseCaseProvider = getCurrentRequiredFieldsUseCaseProvider;
        this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
        this.validatePhoneUseCaseProvider = validatePhoneUseCaseProvider;
    }
}
