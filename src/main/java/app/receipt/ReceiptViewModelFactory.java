/*
 * Builds the payment result view model from three providers and the screen's saved state. Each
 * create call fetches the store config, navigator and result handler anew from the providers.
 */
package app.receipt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.flow2.PaymentResultHandler;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import paymentresult.PaymentResultParams;
import paymentresult.PaymentResultViewModel;
import viewmodel.ViewModelFactoryWithHandle;

/**
 * The payment result screen's view models: the error it shows is the screen's "error" argument.
 */
public final class ReceiptViewModelFactory implements ViewModelFactoryWithHandle {
    /**
     * The providers are untyped and are only cast in create, so a provider of the wrong type fails
     * there with ClassCastException.
     */
    public final Provider storeConfigProvider;
    public final Provider routerProvider;
    public final Provider resultHandlerProvider;

    public ReceiptViewModelFactory(Provider storeConfigProvider, Provider routerProvider, Provider resultHandlerProvider) {
        this.storeConfigProvider = storeConfigProvider;
        this.routerProvider = routerProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The "error" argument is read as a String, and when it is absent, null goes into
        // PaymentResultParams.
        return new PaymentResultViewModel((StoreConfig) storeConfigProvider.get(), (Navigator) routerProvider.get(),
                new PaymentResultParams((String) savedStateHandle.get("error")), (PaymentResultHandler) resultHandlerProvider.get());
    }
}
