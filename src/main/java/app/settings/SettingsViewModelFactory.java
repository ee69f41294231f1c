/*
 * Builds a SettingsViewModel by reading five providers from a ViewModelDependencies holder and
 * casting each result to the type the constructor needs. Each create call calls get on every
 * provider.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.billing3.BillingContactsListFlowUseCase;
import app.contacts.ViewModelDependencies;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.pay.analytics.RequestHandler;
import viewmodel.ViewModelFactory;
import fields.RequiredFieldsFlowUseCase;

public final class SettingsViewModelFactory implements ViewModelFactory {

    public final ViewModelDependencies dependencies;

    public SettingsViewModelFactory(ViewModelDependencies viewModelDependencies) {
        dependencies = viewModelDependencies;
    }

    @Override
    public final ViewModel create() {
        // Providers are matched by cast, not by name. storeConfigProvider supplies the Navigator,
        // routerProvider the StoreConfig, getBillingContactsFlowUseCaseProvider the
        // RequiredFieldsFlowUseCase, isBillingContactMutableUseCaseProvider the contacts list use
        // case and selectBillingContactUseCaseProvider the RequestHandler. A provider that returns
        // any other type fails its cast with ClassCastException.
        Navigator navigator = (Navigator)dependencies.storeConfigProvider.get();
        StoreConfig storeConfig = (StoreConfig)dependencies.routerProvider.get();
        RequiredFieldsFlowUseCase requiredFieldsFlowUseCase = (RequiredFieldsFlowUseCase)dependencies.getBillingContactsFlowUseCaseProvider.get();
        BillingContactsListFlowUseCase billingContactsListFlowUseCase = (BillingContactsListFlowUseCase)dependencies.isBillingContactMutableUseCaseProvider.get();
        RequestHandler requestHandler = (RequestHandler)dependencies.selectBillingContactUseCaseProvider.get();

        return new SettingsViewModel(
            navigator,
            storeConfig,
            requiredFieldsFlowUseCase,
            billingContactsListFlowUseCase,
            requestHandler
        );
    }
}
