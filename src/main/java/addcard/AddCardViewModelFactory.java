/*
 * Builds an AddCardStoreViewModel on demand from the providers held in an AddCardStoreDependencies
 * module. Each create call asks every provider for a value at that moment, so the view model gets
 * whatever instances those providers hand out. The twelve get() calls run in the same order as the
 * view model constructor's parameters.
 */
package addcard;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.cardbinding.CardBindingInteractor;
import app.flow3.StoreConfig;
import app.pay.analytics.RequestHandler;
import app.prefs2.PreferencesStore;
import validation.ValidationFacade;
import cardnetwork.CardNetworkDetectorHolder;
import cardnetwork.CardNetworkDetectorWrapper;
import cardnetwork.ExpirationDateFormatter;
import cardnetwork.ExpirationDateParser;
import cards2.CardsFlowUseCase;
import app.detail.AddCardStoreDependencies;
import nfc.NfcEnabledUseCase;
import router.Router;
import viewmodel.ViewModelFactory;

public final class AddCardViewModelFactory implements ViewModelFactory {
    /**
     * Source of all twelve providers. It is kept for the factory's whole life and read again on
     * every create call.
     */
    public final AddCardStoreDependencies module;

    public AddCardViewModelFactory(AddCardStoreDependencies module) {
        this.module = module;
    }

    /**
     * A provider that returns null makes the view model constructor throw on its null check. Each
     * cast assumes the module field is a javax.inject.Provider whose value has the type of the
     * matching constructor slot.
     */
    @Override
    public final ViewModel create() {
        AddCardStoreDependencies module = this.module;
        return new AddCardStoreViewModel(
                (StoreConfig)((Provider)module.storeConfig).get(),
                (Router)((Provider)module.router).get(),
                (CardBindingInteractor)((Provider)module.cardBindingInteractor).get(),
                (ValidationFacade)((Provider)module.validationFacade).get(),
                (CardNetworkDetectorHolder)((Provider)module.networkImageFacade).get(),
                (CardNetworkDetectorWrapper)((Provider)module.cardNumberFormatter).get(),
                (ExpirationDateFormatter)((Provider)module.expirationDateFormatter).get(),
                (ExpirationDateParser)((Provider)module.expirationDateParser).get(),
                (CardsFlowUseCase)((Provider)module.getCardsUseCase).get(),
                (NfcEnabledUseCase)((Provider)module.isNfcSupportedAndRequiredUseCase).get(),
                (PreferencesStore)((Provider)module.popupNfcHintCache).get(),
                (RequestHandler)((Provider)module.metrica).get()
        );
    }
}
