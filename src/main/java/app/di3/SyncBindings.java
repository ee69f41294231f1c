package app.di3;

import javax.inject.Provider;

import app.binding.BindingFactory;
import app.cards.list.CardListViewModelFactory;
import app.contacts.ViewModelDependencies;
import app.ui.model.AppGraph;
import scope.DoubleCheck;

/**
 * One of the screens' graphs of the token activity's component (ProviderFactory builds it): the
 * card list's view-model factory (the user's cards, choosing the default card, the cards held now).
 */
public final class SyncBindings {
    public final AppGraph coreModule;
    public final ScreenModel networkModule;
    public final AppComponent appComponent;
    public final DoubleCheck cardListWorker;

    public SyncBindings(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent) {
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.appComponent = appComponent;
        Provider dispatchers = (Provider) coreModule.dispatchersProvider;
        this.cardListWorker = DoubleCheck.provider(new CardListViewModelFactory(new ViewModelDependencies(
                (Provider) coreModule.storeConfigProvider, appComponent.gatewayProvider,
                new BindingFactory(dispatchers, BindingFactory.create(dispatchers, networkModule.bindingSourceProvider), 2),
                PaymentBindings.setDefaultCard(coreModule, networkModule),
                new auth.di.DependencyFactory(networkModule.bindingSourceProvider, 1))));
    }
}
