package billingcontact.ui;

import javax.inject.Provider;

import app.editcontact.EditContactDependencies;

/**
 * The billing-contact creator's providers: the contact editor's nine, in its view model's order,
 * after the billing-contact selection's; nothing is resolved until the factory creates a view model.
 */
public final class BillingContactDependencies extends EditContactDependencies {
    public final Provider selectBillingContactUseCaseProvider;

    public BillingContactDependencies(Provider selectBillingContactUseCaseProvider, Provider storeConfigProvider,
            Provider routerProvider, Provider metricaProvider, Provider createContactUseCaseProvider,
            Provider removeContactUseCaseProvider, Provider updateContactUseCaseProvider,
            Provider getCurrentRequiredFieldsUseCaseProvider, Provider validateEmailUseCaseProvider,
            Provider validatePhoneUseCaseProvider) {
        super(storeConfigProvider, routerProvider, metricaProvider, createContactUseCaseProvider,
                removeContactUseCaseProvider, updateContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider,
                validateEmailUseCaseProvider, validatePhoneUseCaseProvider);
        this.selectBillingContactUseCaseProvider = selectBillingContactUseCaseProvider;
    }
}
