/*
 * Builds the payment view model from the providers held by its dependencies object. Each create()
 * call takes one value from each of seven providers and casts it to the type the PaymentViewModel
 * constructor expects. The values are passed in that constructor's order.
 */
package payment.flow;

import androidx.appcompat.widget.m4_2;
import androidx.lifecycle.ViewModel;
import app.billing3.BillingContactsStateMapper;
import app.cashback2.CashbackLoader;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import cards.CardsFilterState;
import cards2.CardsFlowUseCase;
import user.details.UserDetailsRepositoryFlow;
import viewmodel.ViewModelFactory;

/** The presenter graph's view-model factory, over its dependencies: the splash's view model. */
public final class PresenterFactory implements ViewModelFactory {
    public final m4_2 dependencies;

    public PresenterFactory(m4_2 dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ViewModel create() {
        // The arguments are positional, so a provider yielding another type fails with a
        // ClassCastException when the view model is made.
        return new PaymentViewModel((StoreConfig) dependencies.storeConfigProvider.get(),
                (Navigator) dependencies.routerProvider.get(), (CardsFlowUseCase) dependencies.firstFactory.get(),
                (CardsFilterState) dependencies.presenterSourceProvider.get(),
                (UserDetailsRepositoryFlow) dependencies.wrappedFactory.get(),
                (CashbackLoader) dependencies.dependencyFactory.get(),
                (BillingContactsStateMapper) dependencies.chainedFactory.get());
    }
}
