/*
 * Assembles a TokenCheckoutViewModel from fourteen injected providers by position. Index order is
 * the only link between a provider and the parameter it fills: 0 is StoreConfig, 1 is Navigator,
 * and 13 is the Map.
 */
package app.flow2;

import androidx.lifecycle.ViewModel;

import cards2.CardsFlowUseCase;
import cards2.DefaultCardFlowUseCase;
import cards2.SetDefaultCardUseCase;

import app.billing3.LoadBillingContactsUseCase;

import app.cashback2.CashbackLoader;

import app.flow.TokenCheckoutInteractor;

import app.flow3.StoreConfig;

import app.pay.analytics.RequestHandler;

import app.result.ResultRepository;

import analytics.SessionTracker;

import app.navigation3.Navigator;

import user.details.UserDetailsRepositoryFlow;

import viewmodel.ViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the view model's fourteen providers in its constructor's order; each is read once per
 * create call.
 */
public final class MainViewModelFactory implements ViewModelFactory {
    /**
     * The constructor stores the varargs array as passed, with no count or null check. Fewer than
     * fourteen entries fail only later, in create, with ArrayIndexOutOfBoundsException.
     */
    public final Provider[] dependencies;

    public MainViewModelFactory(Provider... dependencies) {
        this.dependencies = dependencies;
    }

    @Override // viewmodel.ViewModelFactory
    public final ViewModel create() {
        // Nothing is cached here, so two create calls can receive different instances from
        // providers that hand out new ones.
        Provider[] d = this.dependencies;
        // A provider that supplies the wrong type fails here with ClassCastException.
        return new TokenCheckoutViewModel((StoreConfig) d[0].get(), (Navigator) d[1].get(), (SessionTracker) d[2].get(), (SetDefaultCardUseCase) d[3].get(), (RequestHandler) d[4].get(), (PaymentResultHandler) d[5].get(), (ResultRepository) d[6].get(), (UserDetailsRepositoryFlow) d[7].get(), (DefaultCardFlowUseCase) d[8].get(), (LoadBillingContactsUseCase) d[9].get(), (CardsFlowUseCase) d[10].get(), (CashbackLoader) d[11].get(), (TokenCheckoutInteractor) d[12].get(), (Map) d[13].get());
    }
}
