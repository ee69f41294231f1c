/*
 * Builds the dependency graph of a token activity. `create` makes the modules and hands them, with
 * the session's two graphs and the extras, to the constructor. The constructor pairs each route
 * module with a ComponentProvider and collects those providers in a class-keyed map. Two
 * MapIndexedProvider roots read that map, and IndexedProvider, card and view model factories are
 * derived from those roots. Steps must run in the order written, since each reads fields set
 * earlier. The overrides expose the map as destination factories, choose between two view model
 * factories, and return ProviderFactory instances that build binding modules by index.
 */
package app.di3;

import android.os.Bundle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.datastore.preferences.protobuf.i_2;
import cards2.CardsModuleFactory;
import collect.StoreHolder;
import component.BaseComponent;
import component.IndexedProvider;
import component.MapIndexedProvider;
import app.cardscreen.CardsScreen;
import app.ui.model.AppGraph;
import auth.di.DependencyFactory;
import app.di.ComponentProvider;
import app.detail.TokenComponent;
import events.UiAction;
import events.UiEffect;
import events.UiEvent;
import extras.ExtraProvider;
import inject.InstanceProvider;
import inject.ProviderMap;
import inject.SingletonProviders;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;
import loadpage.LoadPageDependencies;
import networkstatus.NetworkSnackBarDependencies;
import networkstatus.NetworkSnackBarStore;
import networkstatus.NetworkSnackBarViewModelFactory;
import optional.Absent;
import postauth.PostAuthScreen;
import navigation.routes.BottomSheetRoute;
import navigation.routes.CardBindingContinuousRoute;
import navigation.routes.CardBindingReturnRoute;
import navigation.routes.CardListRoute;
import navigation.routes.ChangeAuthorizedUserRoute;
import navigation.routes.ExternalLinkRoute;
import navigation.routes.NfcScannerRoute;
import navigation.routes.UserSettingsRoute;
import navigation.routes.YpayAddCardRoute;
import uimodel.UiModel;
import uimodel.UiResponse;
import tokenactivity.TokenActivityDependencies;
import viewmodel.ViewModelFactory;

/**
 * All fields are public and are assigned only in the constructor. Modules built later, such as
 * FlowModule, PresenterModule and ScreenModule, read them directly, so this component must be
 * fully constructed before any of those modules is created.
 */
public final class AppComponent extends BaseComponent {

    /**
     * Alias of this instance that each ProviderFactory returned below receives, so the modules it
     * builds can read this component's fields.
     */
    public final AppComponent self = this;
    public final AppGraph coreModule;
    public final ScreenModel networkModule;
    /**
     * The sixteen route modules, in constructor order; each one also backs exactly one
     * ComponentProvider field below.
     */
    public final i_2 cacheProvider;
    public final i_2 networkProvider;
    public final i_2 storageProvider;
    public final i_2 authProvider;
    public final i_2 payProvider;
    public final i_2 cardProvider;
    public final i_2 paymentProvider;
    public final i_2 checkoutProvider;
    public final i_2 sdkProvider;
    public final i_2 analyticsProvider;
    public final i_2 configProvider;
    public final i_2 loggerProvider;
    public final i_2 tokenProvider;
    public final i_2 clientProvider;
    public final i_2 deviceProvider;
    public final i_2 sessionProvider;

    /**
     * One ComponentProvider per route module, built in the constructor and stored as a value of
     * providerMap.
     */
    public ComponentProvider clientFactory;
    public ComponentProvider repositoryFactory;
    public ComponentProvider storageFactory;
    public ComponentProvider tokenFactory;
    public ComponentProvider formFactory;
    public ComponentProvider sessionFactory;
    public ComponentProvider signerFactory;
    public ComponentProvider dataFactory;
    public ComponentProvider cryptoFactory;
    public ComponentProvider mapperFactory;
    public ComponentProvider validatorFactory;
    public ComponentProvider loaderFactory;
    public ComponentProvider parserFactory;
    public ComponentProvider headerFactory;
    public ComponentProvider stateFactory;
    public ComponentProvider eventFactory;

    /**
     * Maps each of sixteen distinct key classes to its ComponentProvider. Both MapIndexedProvider
     * roots take this map, so it is built before either of them.
     */
    public ProviderMap providerMap;

    public Provider primaryProvider;

    public Provider gatewayProvider;
    public Provider repositoryProvider;

    public Provider hintProvider;

    /**
     * Distinct from the route module field checkoutProvider; this one wraps a CardsModuleFactory
     * and is passed into both paymentSdkProvider and cardsFactory.
     */
    public Provider checkoutProvider2;
    public InstanceProvider paymentSdkProvider;
    public InstanceProvider nfcProvider;
    public CardsModuleFactory cardsFactory;
    public Provider tokenSourceProvider;
    public Provider cardSourceProvider;
    public DependencyFactory settingsFactory;
    public factory.ProviderFactory sessionSource;
    public Provider walletProvider;
    public InstanceProvider resultProvider;

    /**
     * The module parameters must arrive in the order `create` passes them. baseProvider is not
     * kept in a field; it is only handed to the Map/IndexedProvider roots built at the end of the
     * constructor.
     */
    public AppComponent(AppGraph coreModule, ScreenModel networkModule, i_2 baseProvider, i_2 cacheProvider, i_2 networkProvider, i_2 storageProvider, i_2 authProvider, i_2 payProvider, i_2 cardProvider, i_2 paymentProvider, i_2 checkoutProvider, i_2 sdkProvider, i_2 analyticsProvider, i_2 configProvider, i_2 loggerProvider, i_2 tokenProvider, i_2 clientProvider, i_2 deviceProvider, i_2 sessionProvider, ExtraProvider extraProvider) {
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.authProvider = authProvider;
        this.payProvider = payProvider;
        this.cardProvider = cardProvider;
        this.paymentProvider = paymentProvider;
        this.checkoutProvider = checkoutProvider;
        this.sdkProvider = sdkProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.tokenProvider = tokenProvider;
        this.clientProvider = clientProvider;
        this.deviceProvider = deviceProvider;
        this.sessionProvider = sessionProvider;
        // The sixteen ints given to ComponentProvider are a permutation of 0 to 15 and do not
        // follow the parameter order; for example, cardProvider gets 0 and tokenProvider gets 15.
        this.clientFactory = new ComponentProvider(cacheProvider, 7);
        this.repositoryFactory = new ComponentProvider(networkProvider, 12);
        this.storageFactory = new ComponentProvider(storageProvider, 6);
        this.tokenFactory = new ComponentProvider(authProvider, 5);
        this.formFactory = new ComponentProvider(payProvider, 8);
        this.sessionFactory = new ComponentProvider(cardProvider, 0);
        this.signerFactory = new ComponentProvider(paymentProvider, 1);
        this.dataFactory = new ComponentProvider(checkoutProvider, 9);
        this.cryptoFactory = new ComponentProvider(sdkProvider, 4);
        this.mapperFactory = new ComponentProvider(analyticsProvider, 3);
        this.validatorFactory = new ComponentProvider(configProvider, 10);
        this.loaderFactory = new ComponentProvider(loggerProvider, 14);
        this.parserFactory = new ComponentProvider(tokenProvider, 15);
        this.headerFactory = new ComponentProvider(clientProvider, 2);
        this.stateFactory = new ComponentProvider(deviceProvider, 11);
        this.eventFactory = new ComponentProvider(sessionProvider, 13);
        // static read; the value is unused
        int marker = ProviderMap.marker;
        // Sized for the sixteen puts that follow; each key class appears only once among them.
        StoreHolder holder = new StoreHolder(16);
        holder.put(UiEffect.class, this.clientFactory);
        holder.put(PostAuthScreen.class, this.repositoryFactory);
        holder.put(UiAction.class, this.storageFactory);
        holder.put(CardListRoute.class, this.tokenFactory);
        holder.put(ChangeAuthorizedUserRoute.class, this.formFactory);
        holder.put(YpayAddCardRoute.class, this.sessionFactory);
        holder.put(UiEvent.class, this.signerFactory);
        holder.put(ExternalLinkRoute.class, this.dataFactory);
        holder.put(CardBindingReturnRoute.class, this.cryptoFactory);
        holder.put(CardBindingContinuousRoute.class, this.mapperFactory);
        holder.put(NfcScannerRoute.class, this.validatorFactory);
        holder.put(CardsScreen.class, this.loaderFactory);
        holder.put(UiResponse.class, this.parserFactory);
        holder.put(BottomSheetRoute.class, this.headerFactory);
        holder.put(UserSettingsRoute.class, this.stateFactory);
        holder.put(UiModel.class, this.eventFactory);
        // The cast needs holder.map to be a LinkedHashMap at run time; otherwise a
        // ClassCastException aborts the whole construction.
        this.providerMap = new ProviderMap((LinkedHashMap) holder.map);
        // First root over providerMap, built with 1. gatewayProvider and repositoryProvider read
        // this field right away, so assigning it later would hand them null.
        this.primaryProvider = SingletonProviders.wrap(
                new MapIndexedProvider(baseProvider, (Provider) coreModule.contextProvider, this.providerMap, 1)
        );
        // gatewayProvider (3) and repositoryProvider (2) are both derived from primaryProvider.
        // gatewayProvider is later read by the card, snack bar and several module factories.
        this.gatewayProvider = SingletonProviders.wrap(new IndexedProvider(baseProvider, primaryProvider, 3));
        this.repositoryProvider = SingletonProviders.wrap(new IndexedProvider(baseProvider, primaryProvider, 2));
        // Must be assigned before checkoutProvider2, whose CardsModuleFactory takes it as its
        // third argument.
        this.hintProvider = SingletonProviders.wrap(Absent.INSTANCE);
        this.checkoutProvider2 = SingletonProviders.wrap(
                new CardsModuleFactory(
                        gatewayProvider,
                        networkModule.routerProvider,
                        this.hintProvider,
                        24
                )
        );
        // Factory that viewModelFactory uses for every class other than NetworkSnackBarStore. It
        // needs checkoutProvider2 and repositoryProvider, both assigned above.
        this.paymentSdkProvider = InstanceProvider.of(
                new LoadPageDependencies(
                        new TokenActivityDependencies(
                                (Provider) coreModule.storeConfigProvider,
                                gatewayProvider,
                                networkModule.storeProvider,
                                networkModule.routerProvider,
                                networkModule.dependencyFactory,
                                networkModule.sessionProvider,
                                repositoryProvider,
                                this.checkoutProvider2,
                                networkModule.dataProvider,
                                networkModule.presenterFactory
                        )
                )
        );
        // Factory that viewModelFactory uses only for NetworkSnackBarStore, built from the core
        // module's network connection observer and provider.
        this.nfcProvider = InstanceProvider.of(
                new NetworkSnackBarViewModelFactory(
                        new NetworkSnackBarDependencies(
                                (Provider) coreModule.storeConfigProvider,
                                gatewayProvider,
                                (Provider) coreModule.networkConnectionObserverProvider,
                                (Provider) coreModule.networkConnectionProvider
                        )
                )
        );
        // PresenterModule reads this factory when it is constructed; it depends on
        // checkoutProvider2 and gatewayProvider being set first.
        this.cardsFactory = new CardsModuleFactory((Provider) coreModule.applicationProvider, checkoutProvider2, gatewayProvider, 23);
        // Second root over providerMap, built with 0. cardSourceProvider (1) and walletProvider
        // (0) derive from it, and ScreenModule and FlowModule read those two.
        this.tokenSourceProvider = SingletonProviders.wrap(
                new MapIndexedProvider(
                        baseProvider,
                        (Provider) coreModule.contextProvider,
                        this.providerMap,
                        0
                )
        );
        this.cardSourceProvider = SingletonProviders.wrap(
                new IndexedProvider(baseProvider, tokenSourceProvider, 1)
        );
        this.settingsFactory = new DependencyFactory((Provider) coreModule.applicationProvider, 8);
        this.sessionSource = new factory.ProviderFactory(new factory.ProviderFactory(networkModule.presenterFactory, 20), 15);
        this.walletProvider = SingletonProviders.wrap(new IndexedProvider(baseProvider, tokenSourceProvider, 0));
        // Exposes the Bundle-backed ExtraProvider that `create` built from the activity extras.
        this.resultProvider = InstanceProvider.of(extraProvider);
    }

    /** The component of a token activity of the given session, started with the given extras. */
    public static AppComponent create(ComponentPair session, Bundle extras) {
        // i_2 kinds 100 to 116: the navigation module, then the route modules in the order of the
        // constructor's parameters (each module's r() or s() gives the route of its key below).
        i_2[] modules = new i_2[17];
        for (int i = 0; i < modules.length; i++) {
            modules[i] = new i_2(100 + i);
        }
        // The seventeen modules fill the slots after the two session graphs one-to-one, so
        // modules[0] becomes baseProvider and modules[16] becomes sessionProvider.
        return new AppComponent(session.coreModule, session.networkModule, modules[0], modules[1], modules[2],
                modules[3], modules[4], modules[5], modules[6], modules[7], modules[8], modules[9], modules[10],
                modules[11], modules[12], modules[13], modules[14], modules[15], modules[16],
                new ExtraProvider(extras));
    }

    @Override
    public final Map<Object, TokenComponent.DestinationFactory> destinationFactories() {
        // Hands the value of providerMap to TokenComponent.destinations, so a new key class added
        // to the constructor's map is how a destination reaches this result.
        return TokenComponent.destinations(providerMap.get());
    }

    /** The activity's own view models: the network snack bar's store and the activity's state. */
    @Override
    public final ViewModelProvider.Factory viewModelFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Any class other than NetworkSnackBarStore, including an unrelated one, gets the
                // paymentSdkProvider factory. Both provided objects must be ViewModelFactory
                // instances or the cast throws. Because the cast to T is unchecked, a type
                // mismatch surfaces only where the caller uses the result.
                Object factory = modelClass == NetworkSnackBarStore.class ? nfcProvider.get() : paymentSdkProvider.get();
                return (T) ((ViewModelFactory) factory).create();
            }
        };
    }

    @Override
    public final ProviderFactory firstProvider() {
        // Index 3 passes the 1..15 check unchanged, so each get() on this provider builds a new
        // MainFeatureBindings.
        return new ProviderFactory(coreModule, networkModule, self, 3, 0);
    }

    @Override
    public final ProviderFactory secondProvider() {
        // Index 7 selects ExtendedFeatureBindings, a fresh one on each get().
        return new ProviderFactory(coreModule, networkModule, self, 7, 0);
    }

    @Override
    public final ProviderFactory thirdProvider() {
        // Index 12 selects ReportBindings.
        return new ProviderFactory(coreModule, networkModule, self, 12, 0);
    }

    @Override
    public final ProviderFactory fourthProvider() {
        // Index 11 selects PaymentBindings.
        return new ProviderFactory(coreModule, networkModule, self, 11, 0);
    }
}
