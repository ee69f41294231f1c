/*
 * Builds the auth view model factory. An application-based factory is wrapped through
 * SingletonProviders and stored in `factory`, then passed through a DependencyFactory together
 * with AppComponent's gatewayProvider and cardsFactory and the screen model's router and session
 * providers. `factory` must be assigned before presenterProvider, which reads it.
 */
package app.di3;

import app.authflow.TitleResources;
import app.authflow.AuthViewModelFactory;
import app.ui.model.AppGraph;
import auth.di.DependencyFactory;
import factory.ProviderFactory;
import inject.InstanceProvider;
import inject.SingletonProviders;
import javax.inject.Provider;

public final class PresenterModule {

    public Provider factory;
    public InstanceProvider presenterProvider;

    public PresenterModule(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent) {
        this.factory = SingletonProviders.wrap(new ProviderFactory((Provider) coreModule.applicationProvider, 3));

        this.presenterProvider = InstanceProvider.of(
                new AuthViewModelFactory(
                        new TitleResources(
                                (Provider) coreModule.storeConfigProvider,
                                appComponent.gatewayProvider,
                                networkModule.routerProvider,
                                appComponent.cardsFactory,
                                networkModule.sessionProvider,
                                new DependencyFactory(
                                        this.factory,
                                        0
                                )
                        )
                ));
    }
}
