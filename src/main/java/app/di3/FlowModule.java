/*
 * Assembles three view model factories (billing contact list, edit contact, billing contact), each
 * wrapped in an InstanceProvider field. The list factory is built first, and dataSource is
 * assigned inside that expression so the billing factory can reuse it. Three stage factories share
 * one loader dependency and, together with a BindingFactory repository, go to both the edit and
 * billing factories. The constructor reads appComponent's gatewayProvider and cardSourceProvider
 * immediately, so those fields must already be set.
 */
package app.di3;

import billingcontact.ui.BillingContactDependencies;
import billingcontact.ui.BillingContactViewModelFactory;
import app.binding.BindingFactory;
import cards2.CardsModuleFactory;
import app.contacts.BillingContactListViewModelFactory;
import app.contacts.ViewModelDependencies;
import app.ui.model.AppGraph;
import auth.di.DependencyFactory;
import app.editcontact.EditContactDependencies;
import app.editcontact.EditContactViewModelFactory;
import inject.InstanceProvider;
import javax.inject.Provider;

public final class FlowModule {

    /**
     * Assigned inside the loaderProvider expression and read again when controllerProvider is
     * built; without that earlier assignment the billing factory would receive null.
     */
    public CardsModuleFactory dataSource;
    public InstanceProvider loaderProvider;
    public cards2.DependencyFactory stageOneFactory;
    public cards2.DependencyFactory stageTwoFactory;
    public cards2.DependencyFactory stageThreeFactory;
    public BindingFactory repository;
    public InstanceProvider viewModelProvider;
    public InstanceProvider controllerProvider;

    public FlowModule(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent) {

        // The list factory's dependencies are the store config, the gateway, two BindingFactory
        // chains over the resource provider, and finally the CardsModuleFactory that also becomes
        // dataSource.
        this.loaderProvider = InstanceProvider.of(
                new BillingContactListViewModelFactory(
                        new ViewModelDependencies(
                                (Provider) coreModule.storeConfigProvider,
                                appComponent.gatewayProvider,

                                new BindingFactory(
                                        (Provider) coreModule.resourceProvider,
                                        new BindingFactory(
                                                (Provider) coreModule.resourceProvider,
                                                networkModule.navigatorProvider,
                                                8),
                                        7),

                                new BindingFactory(
                                        (Provider) coreModule.resourceProvider,
                                        new DependencyFactory(
                                                (Provider) coreModule.resourceProvider,
                                                7),
                                        12),

                                (this.dataSource = new CardsModuleFactory(
                                        (Provider) coreModule.resourceProvider,
                                        networkModule.navigatorProvider,
                                        new BindingFactory(
                                                (Provider) coreModule.resourceProvider,
                                                networkModule.configProvider,
                                                18),
                                        3))
                        )
                )
        );

        // one loader dependency is shared by all three stages
        DependencyFactory loaderDependency = new DependencyFactory(
                networkModule.loaderFactory,
                4);

        // The stage factories carry the ints 1, 2 and 3 and all take the same resource provider
        // and loaderDependency. They are built before viewModelProvider and controllerProvider,
        // which receive all three in stage order.
        this.stageOneFactory = new cards2.DependencyFactory(
                (Provider) coreModule.resourceProvider,
                networkModule.loaderProvider,
                networkModule.firstFactory,
                loaderDependency,
                1
        );

        this.stageTwoFactory = new cards2.DependencyFactory(
                (Provider) coreModule.resourceProvider,
                networkModule.secondFactory,
                networkModule.loaderProvider,
                loaderDependency,
                2
        );

        this.stageThreeFactory = new cards2.DependencyFactory(
                (Provider) coreModule.resourceProvider,
                networkModule.thirdFactory,
                networkModule.loaderProvider,
                loaderDependency,
                3
        );

        // This single repository instance is passed to both the edit and billing factories, so
        // they share it.
        this.repository = new BindingFactory(
                (Provider) coreModule.resourceProvider,
                networkModule.bindingFactory,
                14
        );

        // The edit factory takes appComponent.gatewayProvider, while the billing factory below
        // takes dataSource and cardSourceProvider instead; its other arguments are the same, in
        // the same order.
        this.viewModelProvider = InstanceProvider.of(
                new EditContactViewModelFactory(
                        new EditContactDependencies(
                                (Provider) coreModule.storeConfigProvider,
                                appComponent.gatewayProvider,
                                networkModule.routerProvider,
                                stageOneFactory,
                                stageTwoFactory,
                                stageThreeFactory,
                                repository,
                                networkModule.listFactory,
                                networkModule.optionFactory)
                )
        );

        // dataSource leads this argument list, so it must hold the CardsModuleFactory assigned in
        // the loaderProvider step.
        this.controllerProvider = InstanceProvider.of(
                new BillingContactViewModelFactory(
                        new BillingContactDependencies(
                                dataSource,
                                (Provider) coreModule.storeConfigProvider,
                                appComponent.cardSourceProvider,
                                networkModule.routerProvider,
                                stageOneFactory,
                                stageTwoFactory,
                                stageThreeFactory,
                                repository,
                                networkModule.listFactory,
                                networkModule.optionFactory
                        )
                )
        );
    }
}
