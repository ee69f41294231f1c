/*
 * Creates a CardBindingViewModel from a NetworkSnackBarDependencies holder by calling get() on
 * four of its providers at each create call. The values are cast by position into Router,
 * CardBindingInteractor, Map and LoadBillingContactsUseCase, in that order, so each provider must
 * yield the type of its slot.
 */
package addcard;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.billing3.LoadBillingContactsUseCase;
import app.cardbinding.CardBindingInteractor;
import networkstatus.NetworkSnackBarDependencies;
import router.Router;
import viewmodel.ViewModelFactory;

public final class CardBindingViewModelFactory implements ViewModelFactory {
    public final NetworkSnackBarDependencies dependencies;

    public CardBindingViewModelFactory(NetworkSnackBarDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ViewModel create() {
        NetworkSnackBarDependencies dependencies = this.dependencies;
        return new CardBindingViewModel((Router)dependencies.storeConfig.get(), (CardBindingInteractor)dependencies.router.get(), (Map)dependencies.networkConnectionObserver.get(), (LoadBillingContactsUseCase)dependencies.networkConnection.get());
    }
}
