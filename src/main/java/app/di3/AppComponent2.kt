/*
 * Builds, entirely inside its constructor, a provider graph for payments, saved cards and card
 * binding on top of AppGraph, NetworkModule and the passed session key and configs. Fields are
 * assigned so that each one is read only after its own assignment. Most are wrapped in
 * DoubleCheck.provider, which caches the first value its delegate returns, so every consumer of
 * that field shares one instance. Three payment service providers are gathered into a map keyed by
 * PaymentMethod for the payment repository. Seven middleware providers go into a list that feeds
 * the store chain ending in sessionStoreProvider, and the results are exposed as public
 * properties.
 */
package app.di3

import safearea.AnimatorUtils
import app.billing3.BillingDependencyFactory
import app.binding.BindingFactory
import app.cardbinding.CardBindingInteractorFactory
import app.channel.ChannelFactory
import app.defaults.DefaultProviders
import app.deferred.LazyFactory
import app.detail.SwitchingProvider
import app.detail.UserCardsMiddlewareFactory
import app.fallback.ProviderFallback
import app.features.FeatureFlags
import app.holder.FactoryHolder
import app.image2.PipelineUtils
import app.module.NetworkModule
import app.navigation.GraphNavigator
import app.network.PaymentMethod
import app.payment.di.PaymentServiceModule
import app.provider.FactoryProvider
import app.shared.SharedFactoryHolder
import config.PaymentConfig
import app.stub.EmptyProvider
import app.ui.model.AppGraph
import cards2.CardsModuleFactory
import cards2.DependencyFactory
import dagger.internal.DaggerCollections
import dagger.internal.DoubleCheck
import factory.ProviderFactory
import javax.inject.Provider
import pay.token.HiddenConfig
import pay.token.SessionKey
import payment3.ProviderSet

/**
 * Dependency graph that wires the payment, card and card binding providers on top of [AppGraph].
 */
class AppComponent2(
    graph: AppGraph,
    networkModule: NetworkModule,
    sessionKey: SessionKey,
    appContextSource: PaymentConfig,
    hiddenConfig: HiddenConfig?,
) {
    val self: AppComponent2
    /**
     * Holds the passed AppGraph. Inside init, the graph's application, lifecycle, scope,
     * dispatchers, methods, logger and analytics providers are read from the graph parameter, not
     * through this field.
     */
    val module: AppGraph
    /**
     * Holds appContextSource as wrapped by sp.d_2.a. It is passed undecorated to contextProvider,
     * clientProvider, userCardsMiddlewareProvider, sessionKeyProvider and paymentPipelineFactory.
     */
    lateinit var contextFactory: sp.d_2
    /**
     * The Provider<Any?> fields carry no element type, so the compiler does not check that a
     * producer matches its consumer; that pairing rests only on the factory arguments in init.
     */
    lateinit var contextProvider: Provider<Any?>
    /**
     * Built from hiddenConfig, which may be null; init picks between two branches so this field is
     * always assigned.
     */
    lateinit var optionalFactory: sp.d_2
    lateinit var configProvider: Provider<Any?>
    lateinit var settingsProvider: Provider<Any?>
    lateinit var sessionProvider: Provider<Any?>
    lateinit var emptyProvider: Provider<Any?>
    lateinit var clientProvider: Provider<Any?>
    lateinit var clientStorageProvider: Provider<Any?>
    lateinit var storageProvider: Provider<Any?>
    lateinit var storeStateProvider: Provider<Any?>
    lateinit var defaultsProvider: Provider<Any?>
    lateinit var uiProvider: Provider<Any?>
    lateinit var uiEventProvider: Provider<Any?>
    lateinit var channelProvider: Provider<Any?>
    lateinit var storeProvider: Provider<Any?>
    lateinit var scopeStateProvider: Provider<Any?>
    lateinit var baseMiddlewareProvider: Provider<Any?>
    lateinit var pipelineProvider: Provider<Any?>
    lateinit var payApiProvider: Provider<Any?>
    lateinit var networkClientProvider: Provider<Any?>
    lateinit var apiFactoryProvider: Provider<Any?>
    lateinit var paymentProvider: PaymentServiceModule
    lateinit var trustApiProvider: Provider<Any?>
    lateinit var trustProvider: PaymentServiceModule
    lateinit var mobPaymentApiProvider: Provider<Any?>
    lateinit var mobPaymentProvider: Provider<Any?>
    /**
     * This is cards2.DependencyFactory, the imported one, not auth.di.DependencyFactory, which
     * configHolder and most later factory fields use. Both names occur in this class, and they are
     * different types.
     */
    lateinit var paymentRepository: DependencyFactory
    lateinit var sessionApiProvider: Provider<Any?>
    lateinit var paymentInteractorProvider: Provider<Any?>
    lateinit var configHolder: auth.di.DependencyFactory
    lateinit var paymentMiddlewareProvider: Provider<Any?>
    lateinit var channelMiddlewareProvider: Provider<Any?>
    lateinit var cardsStateProvider: Provider<Any?>
    lateinit var cardsMiddlewareProvider: Provider<Any?>
    lateinit var formatterFactory: CardsModuleFactory
    lateinit var channelBindingFactory: BindingFactory
    lateinit var channelBinding: BindingFactory
    lateinit var userCardsMiddlewareProvider: Provider<Any?>
    lateinit var cardsBindingFactory: BindingFactory
    lateinit var navigationProvider: Provider<Any?>
    lateinit var cardBindingFactory: BindingFactory
    lateinit var graphConfigFactory: auth.di.DependencyFactory
    lateinit var graphSettingsFactory: auth.di.DependencyFactory
    lateinit var graphOptionsFactory: CardsModuleFactory
    lateinit var bindingMiddlewareProvider: Provider<Any?>
    lateinit var animatorMiddlewareProvider: Provider<Any?>
    lateinit var middlewareStoreProvider: Provider<Any?>
    lateinit var configuredStoreProvider: Provider<Any?>
    lateinit var combinedStoreProvider: Provider<Any?>
    lateinit var sessionStoreProvider: Provider<Any?>
    lateinit var sessionKeyProvider: Provider<Any?>
    lateinit var paymentFlowProvider: Provider<Any?>
    lateinit var sessionFactory: auth.di.DependencyFactory
    lateinit var sharedPaymentFactory: auth.di.DependencyFactory
    lateinit var defaultFactory: auth.di.DependencyFactory
    lateinit var paymentBindingFactory: auth.di.DependencyFactory
    lateinit var sharedPaymentDetailsFactory: auth.di.DependencyFactory
    lateinit var fallbackProvider: Provider<Any?>
    lateinit var cardsApiProvider: Provider<Any?>
    lateinit var cardsApiFactory: auth.di.DependencyFactory
    lateinit var paymentSessionProvider: Provider<Any?>
    lateinit var cardsSessionFactory: auth.di.DependencyFactory
    lateinit var paymentHistoryProvider: Provider<Any?>
    lateinit var cardsScreenFactory: ProviderFactory
    lateinit var cardsDetailsFactory: auth.di.DependencyFactory
    lateinit var paymentPipelineFactory: auth.di.DependencyFactory
    lateinit var sharedStateProvider: Provider<Any?>
    lateinit var hiddenConfigProvider: Provider<Any?>
    lateinit var featureSetFactory: auth.di.DependencyFactory
    lateinit var cardBindingAdapter: ProviderFactory
    lateinit var cardBindingInteractorFactory: CardBindingInteractorFactory
    lateinit var featureSetDetailsFactory: auth.di.DependencyFactory

    /**
     * Order matters here: every lateinit field below is read by later statements, and reading one
     * before its assignment throws UninitializedPropertyAccessException. A field passed to several
     * factories hands them all the same cached instance when it is a DoubleCheck provider.
     */
    init {
        this.self = this
        this.module = graph
        this.contextFactory = sp.d_2.a(appContextSource)
        this.contextProvider = DoubleCheck.provider<Any?>(ProviderFactory(contextFactory, 17))
        // A null hiddenConfig selects sp.d_2.b; otherwise hiddenConfig is wrapped in a new sp.d_2.
        // Either way a non-null value reaches configProvider, configuredStoreProvider,
        // sessionKeyProvider and hiddenConfigProvider.
        this.optionalFactory = if (hiddenConfig == null) sp.d_2.b else sp.d_2(hiddenConfig)
        // Combines the cached contextProvider with optionalFactory. settingsProvider,
        // sessionProvider and apiFactoryProvider are built on this one provider in turn.
        this.configProvider = DoubleCheck.provider<Any?>(
            FactoryProvider(ProviderFactory(contextProvider, 21), optionalFactory, 1),
        )
        this.settingsProvider = DoubleCheck.provider<Any?>(ProviderFactory(ProviderFactory(configProvider, 12), 16))
        // Mixes the graph's application and lifecycle providers with this component's context,
        // config and settings. Because it is cached, the one value it yields is shared by
        // sessionApiProvider, sessionStoreProvider and sessionFactory.
        this.sessionProvider = DoubleCheck.provider<Any?>(
            SwitchingProvider(
                graph.applicationProvider as Provider<Any?>,
                contextProvider,
                graph.lifecycleProvider as Provider<Any?>,
                configProvider,
                settingsProvider,
                3,
            ),
        )
        this.emptyProvider = DoubleCheck.provider<Any?>(EmptyProvider.INSTANCE)
        // A single cached provider built from contextFactory. payApiProvider,
        // networkClientProvider, trustApiProvider, mobPaymentApiProvider and cardsApiProvider all
        // receive this same provider, and clientStorageProvider pairs it with the application.
        this.clientProvider = DoubleCheck.provider<Any?>(ProviderFactory(contextFactory, 19))
        this.clientStorageProvider = DoubleCheck.provider<Any?>(
            FactoryProvider(graph.applicationProvider as Provider<Any?>, clientProvider, 2),
        )
        this.storageProvider = DoubleCheck.provider<Any?>(auth.di.DependencyFactory(clientStorageProvider, 10))
        // Depends on the chain emptyProvider plus storageProvider, which comes from
        // clientStorageProvider and therefore from clientProvider. So building this state first
        // builds the client.
        this.storeStateProvider = DoubleCheck.provider<Any?>(BindingFactory(emptyProvider, storageProvider, 25))
        this.defaultsProvider = DoubleCheck.provider<Any?>(DefaultProviders.STATE)
        this.uiProvider = DoubleCheck.provider<Any?>(com.facebook.react.uimanager.c0_2.b)
        this.uiEventProvider = DoubleCheck.provider<Any?>(com.facebook.react.uimanager.c0_2.c)
        this.channelProvider = DoubleCheck.provider<Any?>(ChannelFactory.INSTANCE)
        // The central store provider. It is passed to twelve factories below, among them the
        // middlewares, apiFactoryProvider, paymentRepository, configuredStoreProvider,
        // paymentFlowProvider and the cards session and details factories, and all of them see one
        // cached instance.
        this.storeProvider = DoubleCheck.provider<Any?>(
            SwitchingProvider(storeStateProvider, defaultsProvider, uiProvider, uiEventProvider, channelProvider, 1),
        )
        // Wraps the graph's scope provider. baseMiddlewareProvider and userCardsMiddlewareProvider
        // read scope through this cached wrapper, while the store chain further down reads
        // graph.scopeProvider directly.
        this.scopeStateProvider = DoubleCheck.provider<Any?>(auth.di.DependencyFactory(graph.scopeProvider as Provider<Any?>, 2))
        this.baseMiddlewareProvider = DoubleCheck.provider<Any?>(
            CardsModuleFactory(storeProvider, defaultsProvider, scopeStateProvider, 4),
        )
        this.pipelineProvider = DoubleCheck.provider<Any?>(com.facebook.imagepipeline.nativecode.b_2.defaultPoolHook)
        // payApi, networkClient, trustApi, mobPaymentApi and cardsApi are each a
        // PaymentServiceModule over networkModule and the shared clientProvider. The trailing
        // integer is the only input that tells them apart.
        this.payApiProvider = DoubleCheck.provider<Any?>(PaymentServiceModule(networkModule, clientProvider, 3))
        this.networkClientProvider = DoubleCheck.provider<Any?>(PaymentServiceModule(networkModule, clientProvider, 4))
        // Shared by the three payment providers below. It reaches the store, config, settings and
        // application through new ProviderFactory adapters built here, each around the
        // corresponding cached provider.
        this.apiFactoryProvider = DoubleCheck.provider<Any?>(
            BillingDependencyFactory(
                networkModule, networkClientProvider,
                ProviderFactory(storeProvider, 7),
                ProviderFactory(configProvider, 9),
                ProviderFactory(settingsProvider, 8),
                ProviderFactory(graph.applicationProvider as Provider<Any?>, 10),
            ),
        )
        // paymentProvider and trustProvider are stored as built, without DoubleCheck.provider.
        // mobPaymentProvider is wrapped. Each goes into the map below in that form.
        this.paymentProvider = PaymentServiceModule(
            networkModule,
            CardsModuleFactory(payApiProvider, apiFactoryProvider, graph.analyticsProvider as Provider<Any?>, 20),
            11,
        )
        // Cached like payApiProvider. trustProvider below is built around it but is itself stored
        // unwrapped.
        this.trustApiProvider = DoubleCheck.provider<Any?>(PaymentServiceModule(networkModule, clientProvider, 6))
        this.trustProvider = PaymentServiceModule(
            networkModule,
            CardsModuleFactory(trustApiProvider, apiFactoryProvider, graph.analyticsProvider as Provider<Any?>, 21),
            10,
        )
        this.mobPaymentApiProvider = DoubleCheck.provider<Any?>(PaymentServiceModule(networkModule, clientProvider, 2))
        this.mobPaymentProvider = DoubleCheck.provider<Any?>(
            PaymentServiceModule(
                networkModule,
                CardsModuleFactory(mobPaymentApiProvider, apiFactoryProvider, graph.analyticsProvider as Provider<Any?>, 19),
                0,
            ),
        )
        // Providers keyed by payment method
        val paymentProvidersMap = DaggerCollections.newLinkedHashMapWithExpectedSize<Any, Any>(3)
        // The map is a LinkedHashMap presized for three entries, so it iterates in insertion
        // order: Pay, Trust, MobPayment. Putting the same PaymentMethod key twice would keep only
        // the later provider.
        paymentProvidersMap.put(PaymentMethod.Pay, paymentProvider)
        paymentProvidersMap.put(PaymentMethod.Trust, trustProvider)
        paymentProvidersMap.put(PaymentMethod.MobPayment, mobPaymentProvider)
        // Within init, the three payment providers are used only through this map, which goes on
        // to paymentRepository; the local itself is not stored.
        val paymentMap = sp.e_2(paymentProvidersMap)
        // Not wrapped in DoubleCheck. paymentInteractorProvider, paymentSessionProvider and
        // paymentHistoryProvider each receive this same factory object.
        this.paymentRepository = DependencyFactory(
            graph.dispatchersProvider as Provider<Any?>,
            graph.methodsProvider as Provider<Any?>,
            paymentMap,
            storeProvider,
            10,
        )
        // Reaches the session only through a ProviderFactory adapter around the cached
        // sessionProvider. Its own result is cached and shared by the interactor, session and
        // history providers.
        this.sessionApiProvider = DoubleCheck.provider<Any?>(
            PaymentServiceModule(
                networkModule,
                ProviderFactory(sessionProvider, 11),
                9,
            ),
        )
        // Cached interactor over paymentRepository and sessionApiProvider, taking the logger
        // before analytics. It is passed to fourteen factories below, which makes it the most
        // widely shared provider in this component.
        this.paymentInteractorProvider = DoubleCheck.provider<Any?>(
            PaymentServiceModule(
                networkModule,
                DependencyFactory(
                    paymentRepository,
                    sessionApiProvider,
                    graph.loggerProvider as Provider<Any?>,
                    graph.analyticsProvider as Provider<Any?>,
                    8,
                ),
                8,
            ),
        )
        // Stored unwrapped. It is reused by paymentMiddlewareProvider and cardsScreenFactory, so
        // each of them builds on the same nested factory objects.
        this.configHolder = auth.di.DependencyFactory(
            CardsModuleFactory(
                graph.dispatchersProvider as Provider<Any?>,
                paymentInteractorProvider,
                BindingFactory(
                    graph.applicationProvider as Provider<Any?>,
                    graph.dispatchersProvider as Provider<Any?>,
                    0,
                ),
                15,
            ),
            24,
        )
        this.paymentMiddlewareProvider = DoubleCheck.provider<Any?>(
            CardsModuleFactory(storeProvider, pipelineProvider, configHolder, 6),
        )
        // The inner auth.di.DependencyFactory wraps a CardsModuleFactory over dispatchers,
        // AnimatorUtils and the interactor. animatorMiddlewareProvider builds a similar
        // CardsModuleFactory with the last two arguments in the other order.
        this.channelMiddlewareProvider = DoubleCheck.provider<Any?>(
            CardsModuleFactory(
                storeProvider,
                channelProvider,
                auth.di.DependencyFactory(
                    CardsModuleFactory(
                        graph.dispatchersProvider as Provider<Any?>,
                        AnimatorUtils,
                        paymentInteractorProvider,
                        16,
                    ),
                    25,
                ),
                7,
            ),
        )
        // A cached provider from DefaultProviders.CARDS. cardsMiddlewareProvider uses it twice, at
        // the outer and inner level, and cardsBindingFactory uses it as well, so all three share
        // one value.
        this.cardsStateProvider = DoubleCheck.provider<Any?>(DefaultProviders.CARDS)
        this.cardsMiddlewareProvider = DoubleCheck.provider<Any?>(
            CardsModuleFactory(
                storeProvider,
                cardsStateProvider,
                CardsModuleFactory(
                    graph.dispatchersProvider as Provider<Any?>,
                    cardsStateProvider,
                    auth.di.DependencyFactory(
                        CardsModuleFactory(
                            graph.dispatchersProvider as Provider<Any?>,
                            SharedFactoryHolder.INSTANCE,
                            paymentInteractorProvider,
                            13,
                        ),
                        21,
                    ),
                    1,
                ),
                5,
            ),
        )
        // Not cached. It is passed both to formattedCardsFactory and to paymentPipelineFactory.
        this.formatterFactory = CardsModuleFactory(DefaultProviders.FORMATTER, FactoryHolder.INSTANCE, ro.b_2.d, 8)
        val formattedCardsFactory = auth.di.DependencyFactory(
            CardsModuleFactory(graph.dispatchersProvider as Provider<Any?>, formatterFactory, paymentInteractorProvider, 11),
            23,
        )
        val deferredCardsFactory = auth.di.DependencyFactory(
            CardsModuleFactory(graph.dispatchersProvider as Provider<Any?>, LazyFactory.INSTANCE, paymentInteractorProvider, 10),
            19,
        )
        // channelBinding on the next line wraps this factory with the dispatchers again.
        // userCardsMiddlewareProvider and bindingMiddlewareProvider take channelBinding, while
        // animatorMiddlewareProvider takes this inner factory.
        this.channelBindingFactory = BindingFactory(graph.dispatchersProvider as Provider<Any?>, channelProvider, 17)
        this.channelBinding = BindingFactory(channelBindingFactory, graph.dispatchersProvider as Provider<Any?>, 16)
        // Takes eight inputs. Among them are the formatted and deferred cards factories, which
        // differ only in formatterFactory versus LazyFactory.INSTANCE and in their trailing
        // integers.
        this.userCardsMiddlewareProvider = DoubleCheck.provider<Any?>(
            UserCardsMiddlewareFactory(
                scopeStateProvider,
                storeProvider,
                defaultsProvider,
                uiProvider,
                formattedCardsFactory,
                deferredCardsFactory,
                channelBinding,
                contextFactory,
            ),
        )
        this.cardsBindingFactory = BindingFactory(graph.dispatchersProvider as Provider<Any?>, cardsStateProvider, 6)
        this.navigationProvider = DoubleCheck.provider<Any?>(GraphNavigator.ROOT)
        // Pairs the dispatchers with the cached GraphNavigator.ROOT provider.
        // bindingMiddlewareProvider passes it to its SwitchingProvider alongside
        // cardsBindingFactory and channelBinding.
        this.cardBindingFactory = BindingFactory(graph.dispatchersProvider as Provider<Any?>, navigationProvider, 15)
        this.graphConfigFactory = auth.di.DependencyFactory(graph.dispatchersProvider as Provider<Any?>, 6)
        this.graphSettingsFactory = auth.di.DependencyFactory(graph.dispatchersProvider as Provider<Any?>, 5)
        // graphConfigFactory and graphSettingsFactory both wrap only the dispatchers and differ
        // just by their trailing integers, 6 and 5. This factory combines the two of them.
        this.graphOptionsFactory = CardsModuleFactory(
            graph.dispatchersProvider as Provider<Any?>,
            graphConfigFactory,
            graphSettingsFactory,
            2,
        )
        this.bindingMiddlewareProvider = DoubleCheck.provider<Any?>(
            SwitchingProvider(cardsBindingFactory, cardBindingFactory, channelBinding, graphOptionsFactory, uiEventProvider, 0),
        )
        this.animatorMiddlewareProvider = DoubleCheck.provider<Any?>(
            BindingFactory(
                channelBindingFactory,
                ProviderFactory(
                    CardsModuleFactory(
                        graph.dispatchersProvider as Provider<Any?>,
                        paymentInteractorProvider,
                        AnimatorUtils,
                        17,
                    ),
                    0,
                ),
                24,
            ),
        )
        // Set of middleware providers handed to the store
        val middlewares = DaggerCollections.presizedList<Any>(7)
        // Presized to zero and never added to, so it stays empty. All middleware arrives through
        // the individual providers list.
        val middlewareCollections = DaggerCollections.presizedList<Any>(0)
        // The list is presized to seven, matching the seven adds below. It keeps add order, from
        // baseMiddlewareProvider first to animatorMiddlewareProvider last.
        middlewares.add(baseMiddlewareProvider)
        middlewares.add(paymentMiddlewareProvider)
        middlewares.add(channelMiddlewareProvider)
        middlewares.add(cardsMiddlewareProvider)
        middlewares.add(userCardsMiddlewareProvider)
        middlewares.add(bindingMiddlewareProvider)
        middlewares.add(animatorMiddlewareProvider)
        val middlewareSet = sp.f_2(middlewares, middlewareCollections)
        // Pairs the graph's scope with middlewareSet. combinedStoreProvider then joins this result
        // with configuredStoreProvider.
        this.middlewareStoreProvider = DoubleCheck.provider<Any?>(
            BindingFactory(graph.scopeProvider as Provider<Any?>, middlewareSet, 23),
        )
        // Builds on the same cached storeProvider the middlewares use, plus optionalFactory. This
        // is where hiddenConfig, or its null branch, reaches the store chain.
        this.configuredStoreProvider = DoubleCheck.provider<Any?>(
            CardsModuleFactory(graph.scopeProvider as Provider<Any?>, optionalFactory, storeProvider, 22),
        )
        this.combinedStoreProvider = DoubleCheck.provider<Any?>(FactoryProvider(middlewareStoreProvider, configuredStoreProvider, 3))
        // The end of the store chain: the cached session is combined with the store that carries
        // the middlewares and configuration.
        this.sessionStoreProvider = DoubleCheck.provider<Any?>(BindingFactory(sessionProvider, combinedStoreProvider, 22))
        // Wraps sessionKey with a fresh sp.d_2.a call here rather than storing it in a field, then
        // combines it with contextFactory and optionalFactory.
        this.sessionKeyProvider = DoubleCheck.provider<Any?>(
            CardsModuleFactory(sp.d_2.a(sessionKey), contextFactory, optionalFactory, 25),
        )
        // The only factory in init given both the graph's scope and contextProvider. Its nested
        // factory pairs the dispatchers with the interactor, as paymentBindingFactory does with
        // different trailing integers.
        this.paymentFlowProvider = DoubleCheck.provider<Any?>(
            DependencyFactory(
                graph.scopeProvider as Provider<Any?>,
                storeProvider,
                auth.di.DependencyFactory(
                    BindingFactory(graph.dispatchersProvider as Provider<Any?>, paymentInteractorProvider, 26),
                    20,
                ),
                contextProvider,
                5,
            ),
        )
        this.sessionFactory = auth.di.DependencyFactory(sessionProvider, 9)
        // sharedPaymentFactory and sharedPaymentDetailsFactory below receive identical arguments
        // apart from their trailing integers, 12/16 and 14/29. cardsMiddlewareProvider builds a
        // third variant with 13/21.
        this.sharedPaymentFactory = auth.di.DependencyFactory(
            CardsModuleFactory(
                graph.dispatchersProvider as Provider<Any?>,
                SharedFactoryHolder.INSTANCE,
                paymentInteractorProvider,
                12,
            ),
            16,
        )
        this.defaultFactory = auth.di.DependencyFactory(ro.b_2.h, 26)
        this.paymentBindingFactory = auth.di.DependencyFactory(
            BindingFactory(graph.dispatchersProvider as Provider<Any?>, paymentInteractorProvider, 27),
            17,
        )
        this.sharedPaymentDetailsFactory = auth.di.DependencyFactory(
            CardsModuleFactory(
                graph.dispatchersProvider as Provider<Any?>,
                SharedFactoryHolder.INSTANCE,
                paymentInteractorProvider,
                14,
            ),
            29,
        )
        this.fallbackProvider = DoubleCheck.provider<Any?>(ProviderFallback.INSTANCE)
        // Cached card API over the shared client. cardsApiFactory, cardsSessionFactory,
        // cardsScreenFactory and cardsDetailsFactory all receive this same provider.
        this.cardsApiProvider = DoubleCheck.provider<Any?>(PaymentServiceModule(networkModule, clientProvider, 7))
        this.cardsApiFactory = auth.di.DependencyFactory(
            CardsModuleFactory(
                graph.applicationProvider as Provider<Any?>,
                cardsApiProvider,
                graph.dispatchersProvider as Provider<Any?>,
                9,
            ),
            18,
        )
        // Takes the same repository and session API as paymentInteractorProvider, but with
        // analytics before the logger and other trailing integers, and it is cached separately.
        // The cards session and details factories take this provider.
        this.paymentSessionProvider = DoubleCheck.provider<Any?>(
            PaymentServiceModule(
                networkModule,
                DependencyFactory(
                    paymentRepository,
                    sessionApiProvider,
                    graph.analyticsProvider as Provider<Any?>,
                    graph.loggerProvider as Provider<Any?>,
                    9,
                ),
                5,
            ),
        )
        // cardsSessionFactory and cardsDetailsFactory wrap identical inner arguments and differ
        // only by their trailing integers, 7/27 and 6/14.
        this.cardsSessionFactory = auth.di.DependencyFactory(
            DependencyFactory(
                graph.dispatchersProvider as Provider<Any?>,
                paymentSessionProvider,
                storeProvider,
                cardsApiProvider,
                7,
            ),
            27,
        )
        // Built over paymentRepository, sessionApiProvider and analytics, without the logger. Its
        // only consumer in init is cardsScreenFactory.
        this.paymentHistoryProvider = DoubleCheck.provider<Any?>(
            PaymentServiceModule(
                networkModule,
                CardsModuleFactory(paymentRepository, sessionApiProvider, graph.analyticsProvider as Provider<Any?>, 18),
                1,
            ),
        )
        // A ProviderFactory around a SwitchingProvider, not cached. Its five inputs include
        // configHolder and the cached history, store and card API providers.
        this.cardsScreenFactory = ProviderFactory(
            SwitchingProvider(
                graph.dispatchersProvider as Provider<Any?>,
                paymentHistoryProvider,
                storeProvider,
                configHolder,
                cardsApiProvider,
                2,
            ),
            2,
        )
        this.cardsDetailsFactory = auth.di.DependencyFactory(
            DependencyFactory(
                graph.dispatchersProvider as Provider<Any?>,
                paymentSessionProvider,
                storeProvider,
                cardsApiProvider,
                6,
            ),
            14,
        )
        // The only factory here given PipelineUtils.INSTANCE. It also reuses formatterFactory,
        // LazyFactory.INSTANCE and contextFactory.
        this.paymentPipelineFactory = auth.di.DependencyFactory(
            BillingDependencyFactory(
                graph.dispatchersProvider as Provider<Any?>,
                paymentInteractorProvider,
                PipelineUtils.INSTANCE,
                formatterFactory,
                LazyFactory.INSTANCE,
                contextFactory,
                1,
            ),
            28,
        )
        this.sharedStateProvider = DoubleCheck.provider<Any?>(ro.b_2.b)
        // Built whether or not hiddenConfig was null, because optionalFactory is always assigned.
        this.hiddenConfigProvider = DoubleCheck.provider<Any?>(ProviderFactory(optionalFactory, 18))
        // featureSetFactory and featureSetDetailsFactory pass FeatureFlags and SharedFactoryHolder
        // values in different positions and counts. The arguments are positional, so their order
        // determines what each receives.
        this.featureSetFactory = auth.di.DependencyFactory(
            ProviderSet(
                graph.dispatchersProvider as Provider<Any?>,
                paymentInteractorProvider,
                GraphNavigator.START,
                GraphNavigator.END,
                FeatureFlags.DEFAULT,
                SharedFactoryHolder.INSTANCE,
                FeatureFlags.REGIONS,
                FeatureFlags.OVERRIDES,
                1,
            ),
            15,
        )
        // Uses the same constructor as cardBindingInteractorFactory below, with the same number of
        // arguments. This one is fed navigation bounds and feature flags instead of the card step
        // factories.
        this.cardBindingAdapter = ProviderFactory(
            CardBindingInteractorFactory(
                graph.dispatchersProvider as Provider<Any?>,
                paymentInteractorProvider,
                GraphNavigator.START,
                GraphNavigator.END,
                FeatureFlags.DEFAULT,
                FeatureFlags.REGIONS,
                FeatureFlags.OVERRIDES,
                1,
            ),
            1,
        )
        // The add-card flow's card binding: encrypting the card (cardsApiFactory), opening the
        // binding (cardsSessionFactory), verifying it (cardsScreenFactory), following its check
        // (cardsDetailsFactory), syncing the bound card (paymentPipelineFactory) and adding it to
        // the user's cards.
        this.cardBindingInteractorFactory = CardBindingInteractorFactory(
            graph.dispatchersProvider as Provider<Any?>,
            cardsApiFactory,
            cardsSessionFactory,
            cardsScreenFactory,
            cardsDetailsFactory,
            paymentPipelineFactory,
            CardsModuleFactory(graph.dispatchersProvider as Provider<Any?>, defaultsProvider, uiProvider, 0),
            0,
        )
        this.featureSetDetailsFactory = auth.di.DependencyFactory(
            ProviderSet(
                graph.dispatchersProvider as Provider<Any?>,
                paymentInteractorProvider,
                GraphNavigator.START,
                GraphNavigator.END,
                auth.di.DependencyFactory(FeatureFlags.OVERRIDES, 13),
                FeatureFlags.DEFAULT,
                FeatureFlags.OVERRIDES,
                FeatureFlags.REGIONS,
                0,
            ),
            22,
        )
    }
}
