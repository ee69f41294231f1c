/*
 * Builds the add-card graph's view-model factories once, in the constructor, each wrapped by
 * DoubleCheck.provider. One wrapped card-binding interactor provider is handed to the add-card
 * store, the shared card-binding view model and the 3-D Secure screen, while the session and
 * loading factories take no interactor. The static addCardStore assembles the store's twelve
 * providers in AddCardStoreDependencies' order, and ExtendedFeatureBindings reuses it for its card
 * input store with its own interactor.
 */
package app.di3;

import android.content.Context;

import java.util.Collections;

import javax.inject.Provider;

import addcard.AddCardViewModelFactory;
import addcard.CardBindingViewModelFactory;
import app.billing.FeatureFactory;
import app.binding.BindingFactory;
import app.detail.AddCardStoreDependencies;
import app.experiments.ExperimentsFetcher;
import app.experiments.data.ExperimentsRepository;
import app.prefs2.PreferencesStore;
import app.ui.model.AppGraph;
import app.userdetails.UserDetailsViewModelFactory;
import app.viewmodel.SessionProviders;
import app.viewmodel.SessionViewModelFactory;
import appcontext.AppContextHelper;
import cardnetwork.CardNetworkDetector;
import cardnetwork.CardNetworkDetectorHolder;
import cardnetwork.CardNetworkDetectorWrapper;
import cardnetwork.CardNetworkPatternDictionary;
import dispatchers.ConfigStore;
import experiments.NfcExperiment;
import inject.InstanceProvider;
import inject.SingletonProviders;
import pay.token.HiddenConfig;
import scope.DoubleCheck;
import validation.EmailValidator;
import validation.ExpiryValidator;
import validation.HolderNameValidator;
import validation.NumberValidator;
import validation.SecurityCodeValidator;
import validation.ValidationFacade;

/**
 * One of the screens' graphs of the token activity's component (ProviderFactory builds it): the
 * add-card graph's view-model factories, the add-card store's (viewModelFactory), the graph's
 * shared card-binding view model's (syncWorker) and its feedback, 3-D Secure and loading screens'
 * (useCaseFactory, repositoryFactory, presenterFactory).
 */
public final class MainFeatureBindings {
    /**
     * The three graphs this one is built from, kept as given.
     */
    public final AppGraph coreModule;
    public final ScreenModel networkModule;
    public final AppComponent appComponent;
    public final DoubleCheck<AddCardViewModelFactory> viewModelFactory;
    public final DoubleCheck<CardBindingViewModelFactory> syncWorker;
    public final DoubleCheck<SessionViewModelFactory> useCaseFactory;
    public final DoubleCheck<checkout.CardBindingViewModelFactory> repositoryFactory;
    public final DoubleCheck<UserDetailsViewModelFactory> presenterFactory;

    public MainFeatureBindings(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent) {
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.appComponent = appComponent;
        // One card binding per add-card graph: its store and the graph's shared view model follow it.
        Provider interactor = SingletonProviders.wrap(networkModule.cardBindingInteractorProvider);
        this.viewModelFactory = DoubleCheck.provider(new AddCardViewModelFactory(addCardStore(coreModule, networkModule, appComponent, interactor)));
        // Billing contacts come from the core and screen modules alone and go only to the shared
        // view model.
        Provider billingContacts = PaymentBindings.billingContacts(coreModule, networkModule);
        // The shared view model gets the gateway, the graph's interactor, an immutable empty map
        // and the billing contacts.
        this.syncWorker = DoubleCheck.provider(new CardBindingViewModelFactory(new networkstatus.NetworkSnackBarDependencies(
                appComponent.gatewayProvider, interactor,
                InstanceProvider.of(Collections.emptyMap()), billingContacts)));
        // The graph's feedback, 3-D Secure and loading screens, as the return variant's (ReportBindings).
        this.useCaseFactory = DoubleCheck.provider(new SessionViewModelFactory(new SessionProviders(
                (Provider) coreModule.storeConfigProvider, networkModule.sessionIdProvider, appComponent.gatewayProvider)));
        // The 3-D Secure screen takes the same interactor provider as the store and the shared
        // view model, so it follows their binding.
        this.repositoryFactory = DoubleCheck.provider(ReportBindings.confirm3ds(coreModule, networkModule, appComponent, interactor));
        // The loading screen needs no interactor: it takes just the three graphs.
        this.presenterFactory = DoubleCheck.provider(ReportBindings.loading(coreModule, networkModule, appComponent));
    }

    /**
     * The add-card store's providers over a graph's card binding [interactor] (the card input
     * stores of the card-binding graphs take them too).
     */
    static AddCardStoreDependencies addCardStore(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent, Provider interactor) {
        Provider dispatchers = (Provider) coreModule.dispatchersProvider;
        // The context is read only inside the lambdas below, so each of their get() calls asks the
        // application provider afresh.
        Provider context = (Provider) coreModule.applicationProvider;
        // One detector per call, shared by the validation facade, the detector holder and the
        // wrapper, though each get() of their providers builds a new facade, holder or wrapper
        // around it.
        CardNetworkDetector detector = new CardNetworkDetector(new CardNetworkPatternDictionary());
        // Built at each get(): when presenterFactory gives no hidden config (null), the experiment
        // falls back to NfcExperiment.DISABLED; otherwise the config's own nfcExperiment is used.
        Provider nfcExperiment = () -> {
            HiddenConfig hiddenConfig = (HiddenConfig) networkModule.presenterFactory.get();
            return new ExperimentsFetcher((ConfigStore) dispatchers.get(),
                    new ExperimentsRepository(hiddenConfig == null ? NfcExperiment.DISABLED : hiddenConfig.nfcExperiment));
        };
        // Arguments fill AddCardStoreDependencies' fields by position, so the gateway provider
        // lands in router, the two FeatureFactory instances in the expiration-date formatter and
        // parser, the preferences store in popupNfcHintCache and the screen module's
        // routerProvider in metrica; the preferences lambda opens the private add-card preferences
        // file at each get().
        return new AddCardStoreDependencies(
                (Provider) coreModule.storeConfigProvider,
                appComponent.gatewayProvider,
                interactor,
                () -> new ValidationFacade(detector, new NumberValidator(), new ExpiryValidator(), new SecurityCodeValidator(),
                        new HolderNameValidator(), new EmailValidator()),
                () -> new CardNetworkDetectorHolder(detector),
                () -> new CardNetworkDetectorWrapper(detector),
                new FeatureFactory(23),
                new FeatureFactory(24),
                new BindingFactory(dispatchers, BindingFactory.create(dispatchers, networkModule.bindingSourceProvider), 2),
                new cards2.DependencyFactory(dispatchers, () -> new AppContextHelper((Context) context.get()), nfcExperiment,
                        networkModule.routerProvider, 4),
                () -> new PreferencesStore(((Context) context.get()).getSharedPreferences("ypay_add_card", Context.MODE_PRIVATE)),
                networkModule.routerProvider);
    }
}
