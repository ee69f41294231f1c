/*
 * Creates a new CardBindingViewModel on each call from three session-level providers.
 */
package cardbinding;

import androidx.lifecycle.ViewModel;

import app.cardbinding.CardBindingInteractor;
import app.navigation3.Navigator;
import app.viewmodel.SessionProviders;
import variants.VariantScreensProvider;
import viewmodel.ViewModelFactory;

public final class CardBindingViewModelProvider implements ViewModelFactory {
    public final SessionProviders dependencies;

    public CardBindingViewModelProvider(SessionProviders sessionProviders) {
        this.dependencies = sessionProviders;
    }

    @Override
    public final ViewModel create() {
        SessionProviders sessionProviders = this.dependencies;
        // The interactor is read from storeConfigProvider, the navigator from sessionIdProvider
        // and the screens provider from routerProvider. Each result is cast, so a provider bound
        // to another type fails here with ClassCastException.
        CardBindingInteractor cardBindingInteractor = (CardBindingInteractor) sessionProviders.storeConfigProvider.get();
        Navigator navigator = (Navigator) sessionProviders.sessionIdProvider.get();
        VariantScreensProvider variantScreensProvider = (VariantScreensProvider) sessionProviders.routerProvider.get();
        return new CardBindingViewModel(cardBindingInteractor, navigator, variantScreensProvider);
    }
}
