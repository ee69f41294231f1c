/*
 * Builds an AuthViewModel for a given SavedStateHandle. Each create call asks every provider held
 * in TitleResources for its dependency. The results are passed to the view model constructor in
 * that constructor's order.
 */
package app.authflow;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import viewmodel.ViewModelFactoryWithHandle;

import app.billing.SessionManager;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.pay.analytics.RequestHandler;
import auth.di.AuthSdkContract;
import authsetup.AuthScreenSetup;

public final class AuthViewModelFactory implements ViewModelFactoryWithHandle {
    /**
     * Provider bundle. It is read on every create call, so each view model gets whatever the
     * providers return at that time.
     */
    public final TitleResources providers;

    public AuthViewModelFactory(TitleResources titleResources) {
        this.providers = titleResources;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // Each get result is cast to the type the constructor expects. A provider that yields
        // another type throws ClassCastException here.
        TitleResources titleResources = this.providers;
        StoreConfig storeConfig = (StoreConfig) titleResources.storeConfigProvider.get();
        Navigator navigator = (Navigator) titleResources.routerProvider.get();
        RequestHandler requestHandler = (RequestHandler) titleResources.metricaProvider.get();
        AuthScreenSetup authScreenSetup = (AuthScreenSetup) titleResources.authScreenSetupProvider.get();
        SessionManager sessionManager = (SessionManager) titleResources.authFacadeProvider.get();
        AuthSdkContract authSdkContract = (AuthSdkContract) titleResources.authContractProvider.get();
        return new AuthViewModel(savedStateHandle, storeConfig, navigator, requestHandler, authScreenSetup, sessionManager, authSdkContract);
    }
}
