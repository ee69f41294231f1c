package app.di3;

import android.content.Context;
import android.webkit.CookieManager;

import javax.inject.Provider;

import app.billing.FeatureFactory;
import app.binding.BindingFactory;
import app.cardbinding.CardBindingInteractor;
import app.detail.CardBindingProviders;
import app.experiments.ExperimentsFetcher;
import app.experiments.data.ExperimentsRepository;
import app.flow3.StoreConfig;
import app.logging.EventLogger;
import app.pay.analytics.RequestHandler;
import app.prefs2.PreferencesStore;
import appcontext.AppContextHelper;
import cardbinding2.CardBindingStore;
import cardnetwork.CardNetworkDetector;
import cardnetwork.CardNetworkDetectorHolder;
import cardnetwork.CardNetworkDetectorWrapper;
import cardnetwork.CardNetworkPatternDictionary;
import cardnetwork.ExpirationDateFormatter;
import cardnetwork.ExpirationDateParser;
import cards2.CardsFlowUseCase;
import dispatchers.ConfigStore;
import experiments.NfcExperiment;
import nfc.NfcEnabledUseCase;
import pay.token.HiddenConfig;
import router.Router;
import user.details.UserDetailsRepositoryFlow;
import validation.EmailValidator;
import validation.ExpiryValidator;
import validation.HolderNameValidator;
import validation.NumberValidator;
import validation.SecurityCodeValidator;
import validation.ValidationFacade;
import viewmodel.ViewModelFactoryWithHandle;

import app.error.ErrorViewModelDependencies;
import app.ui.model.AppGraph;
import inject.SingletonProviders;
import networkstatus.NetworkSnackBarDependencies;
import scope.DoubleCheck;
import variants.VariantScreensProvider;
import webview.WebViewFacadeProvider;

/**
 * One of the screens' graphs of the token activity's component (ProviderFactory builds it): the
 * continuous card-binding graph's view-model factories, the card input screen's store's
 * (viewModelFactory), the feedback screen's (presenterFactory), the graph's card-binding view
 * model's (repositoryFactory) and the 3-D Secure screen's (useCaseFactory).
 */
public final class ExtendedFeatureBindings {
    public final AppGraph coreModule;
    public final ScreenModel networkModule;
    public final AppComponent appComponent;
    public final DoubleCheck viewModelFactory;
    public final DoubleCheck presenterFactory;
    public final DoubleCheck repositoryFactory;
    public final DoubleCheck useCaseFactory;

    public ExtendedFeatureBindings(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent) {
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.appComponent = appComponent;
        // One card binding per graph: the card input's binding and the feedback screen follow it.
        Provider interactor = SingletonProviders.wrap(networkModule.cardBindingInteractorProvider);
        // The card input screen's store, over the add-card form's dependencies (as the add-card
        // graph's) and the user's details.
        Provider dispatchers = (Provider) coreModule.dispatchersProvider;
        Provider context = (Provider) coreModule.applicationProvider;
        CardNetworkDetector detector = new CardNetworkDetector(new CardNetworkPatternDictionary());
        Provider nfcExperiment = () -> {
            HiddenConfig hiddenConfig = (HiddenConfig) networkModule.presenterFactory.get();
            return new ExperimentsFetcher((ConfigStore) dispatchers.get(),
                    new ExperimentsRepository(hiddenConfig == null ? NfcExperiment.DISABLED : hiddenConfig.nfcExperiment));
        };
        Provider cards = new BindingFactory(dispatchers, BindingFactory.create(dispatchers, networkModule.bindingSourceProvider), 2);
        Provider nfc = new cards2.DependencyFactory(dispatchers, () -> new AppContextHelper((Context) context.get()), nfcExperiment,
                networkModule.routerProvider, 4);
        Provider userDetails = BindingFactory.wrap((Provider) coreModule.appProvider, networkModule.wrappedSourceProvider);
        Provider storeConfig = (Provider) coreModule.storeConfigProvider;
        Provider router = appComponent.gatewayProvider;
        Provider metrica = networkModule.routerProvider;
        this.viewModelFactory = DoubleCheck.provider((ViewModelFactoryWithHandle) handle -> new CardBindingStore(
                (StoreConfig) storeConfig.get(), (Router) router.get(), handle, (CardBindingInteractor) interactor.get(),
                new ValidationFacade(detector, new NumberValidator(), new ExpiryValidator(), new SecurityCodeValidator(),
                        new HolderNameValidator(), new EmailValidator()),
                new CardNetworkDetectorHolder(detector), new CardNetworkDetectorWrapper(detector),
                (ExpirationDateFormatter) new FeatureFactory(23).get(), (ExpirationDateParser) new FeatureFactory(24).get(),
                (CardsFlowUseCase) cards.get(), (UserDetailsRepositoryFlow) userDetails.get(), (NfcEnabledUseCase) nfc.get(),
                new PreferencesStore(((Context) context.get()).getSharedPreferences("ypay_add_card", Context.MODE_PRIVATE)),
                (EventLogger) new FeatureFactory(3).get(), (RequestHandler) metrica.get()));
        this.presenterFactory = DoubleCheck.provider(new app.cardbinding2.CardBindingViewModelFactory(new NetworkSnackBarDependencies(
                (Provider) coreModule.storeConfigProvider, appComponent.gatewayProvider, interactor, VariantScreensProvider::new)));
        this.repositoryFactory = DoubleCheck.provider(new cardbinding2.CardBindingViewModelFactory(
                new ErrorViewModelDependencies(interactor, appComponent.gatewayProvider)));
        this.useCaseFactory = DoubleCheck.provider(new app.flow7.CardBindingViewModelFactory(new CardBindingProviders(
                (Provider) coreModule.storeConfigProvider, interactor, () -> new WebViewFacadeProvider(CookieManager.getInstance()),
                VariantScreensProvider::new, networkModule.routerProvider, appComponent.gatewayProvider)));
    }
}
