/*
 * Wires the payment screens' view-model factories of one token-activity graph from three inputs:
 * the app graph, the session's providers and the activity component. The constructor first builds
 * shared providers: dispatchers, the default card, billing contacts, payment details, the user's
 * details and one checkout interactor. It then hands these same providers to several factories, so
 * the screens of the graph read one interactor. The static helpers are reused by the card-list
 * graph. Each helper call builds a fresh provider chain rather than sharing one.
 */
package app.di3;

import java.util.Collections;

import javax.inject.Provider;

import app.billing3.BillingContactsListFlowUseCase;
import app.billing3.BillingContactsStateMapper;
import app.billing3.BillingContactsUseCase;
import app.billing3.BillingDependencyFactory;
import app.billing3.LoadBillingContactsUseCase;
import app.billing3.SelectedBillingContactUseCase;
import app.binding.BindingFactory;
import app.cashback2.CashbackLoader;
import app.error.ErrorViewModelDependencies;
import app.flow.TokenCheckoutInteractor;
import app.flow2.MainViewModelFactory;
import events.UiEvent;
import navigation.routes.BillingPriveVex;
import app.flow2.PaymentResultHandler;
import app.flow2.ResultViewModelFactory;
import app.receipt.ReceiptViewModelFactory;
import app.settings.flow.SavePhoneAction;
import app.state.TokenScreenViewModelFactory;
import app.state.TokenViewModelFactory;
import app.editcontact.EditContactDependencies;
import variants.VariantScreensProvider;
import app.ui.model.AppGraph;
import backend.ApiCallWrapper;
import cards.CardsFilterState;
import cards2.CardsModuleFactory;
import cards2.DefaultCardFlowUseCase;
import dependency.DependencyFactory;
import dispatchers.ConfigStore;
import inject.InstanceProvider;
import inject.SingletonProviders;
import intentfilter.IntentFilterRegistrar;
import scope.DoubleCheck;

/**
 * The payment graph's bindings of the token activity's component (ProviderFactory builds it, one
 * per payment graph): the payment screen's view-model factory (checkoutWorker), the graph's
 * confirm step (paymentWorker) and the result screen's (receiptWorker); the one-button payment
 * graph's screen (refundWorker) and its payment (invoiceWorker). The screens of one graph share its
 * checkout interactor.
 */
public final class PaymentBindings {
    /**
     * The three inputs are kept as given, so readers of this component can reach the graph it was
     * built on.
     */
    public final AppGraph coreModule;
    public final ScreenModel networkModule;
    public final AppComponent appComponent;
    /**
     * Each factory is wrapped by DoubleCheck.provider. The checkout, result and one-button
     * factories all receive the same interactor provider built in the constructor.
     */
    public final DoubleCheck<MainViewModelFactory> checkoutWorker;
    public final DoubleCheck<ResultViewModelFactory> paymentWorker;
    public final DoubleCheck<ReceiptViewModelFactory> receiptWorker;
    public final DoubleCheck<TokenScreenViewModelFactory> refundWorker;
    public final DoubleCheck<TokenViewModelFactory> invoiceWorker;

    public PaymentBindings(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent) {
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.appComponent = appComponent;
        // The raw dispatchers provider is captured by the lambdas below and handed to every
        // BindingFactory, so all of them resolve their ConfigStore from it.
        Provider dispatchers = (Provider) coreModule.dispatchersProvider;
        // Every get() builds a new DefaultCardFlowUseCase, resolving the config store and the
        // cards' filter state at that moment.
        Provider defaultCard = () -> new DefaultCardFlowUseCase((ConfigStore) dispatchers.get(), (CardsFilterState) networkModule.presenterSourceProvider.get());
        Provider billingContacts = billingContacts(coreModule, networkModule);
        // Built before the interactor because the interactor's lambda captures it, and the
        // checkout and one-button factories read the same provider.
        Provider paymentDetails = new DependencyFactory((Provider) coreModule.appProvider, networkModule.sharedProvider,
                networkModule.contextProvider, networkModule.dependencySourceProvider, appComponent.resultProvider,
                networkModule.dependencyInputProvider, networkModule.dependencyOptionsProvider, networkModule.adapterFactory,
                networkModule.configFactory, networkModule.dependencyResultProvider);
        // The lambda resolves its four dependencies only when the interactor is first asked for.
        // The checkout provider, payment details, billing contacts and result handler are fetched
        // then, not here.
        Provider interactor = SingletonProviders.wrap(() -> new TokenCheckoutInteractor(
                (ApiCallWrapper) networkModule.checkoutProvider.get(), (CashbackLoader) paymentDetails.get(),
                (LoadBillingContactsUseCase) billingContacts.get(), (PaymentResultHandler) appComponent.checkoutProvider2.get()));
        // The checkout screen and the one-button screen both read this user-details provider.
        Provider userDetails = BindingFactory.wrap((Provider) coreModule.appProvider, networkModule.wrappedSourceProvider);
        // One dependency object over the interactor and the gateway, read by both the result
        // factory (paymentWorker) and the one-button payment factory (invoiceWorker).
        ErrorViewModelDependencies confirmStep = new ErrorViewModelDependencies(interactor, appComponent.gatewayProvider);
        // The UiEvent entry maps UiEvent.class to a single BillingPriveVex instance, created once
        // when this component is constructed.
        this.checkoutWorker = DoubleCheck.provider(new MainViewModelFactory(
                (Provider) coreModule.storeConfigProvider, appComponent.gatewayProvider,
                new auth.di.DependencyFactory(networkModule.routerProvider, 9),
                setDefaultCard(coreModule, networkModule),
                networkModule.routerProvider, appComponent.checkoutProvider2, appComponent.hintProvider,
                userDetails, defaultCard, billingContacts,
                new BindingFactory(dispatchers, BindingFactory.create(dispatchers, networkModule.bindingSourceProvider), 2),
                paymentDetails, interactor, InstanceProvider.of(Collections.singletonMap(UiEvent.class, new BillingPriveVex()))));
        this.paymentWorker = DoubleCheck.provider(new ResultViewModelFactory(confirmStep));
        this.receiptWorker = DoubleCheck.provider(new ReceiptViewModelFactory(
                (Provider) coreModule.storeConfigProvider, appComponent.gatewayProvider, appComponent.checkoutProvider2));
        // The nine arguments fill EditContactDependencies in order, and it stores each one under
        // two names. So the one-button screen reads gatewayProvider as routerProvider and
        // userDetails as userDetailsRepositoryFlowProvider. It likewise reads routerProvider as
        // requestHandlerProvider and interactor as tokenCheckoutInteractorProvider.
        this.refundWorker = DoubleCheck.provider(new TokenScreenViewModelFactory(new EditContactDependencies(
                (Provider) coreModule.storeConfigProvider, appComponent.gatewayProvider,
                userDetails, VariantScreensProvider::new,
                networkModule.routerProvider, appComponent.checkoutProvider2, defaultCard, paymentDetails, interactor)));
        this.invoiceWorker = DoubleCheck.provider(new TokenViewModelFactory(confirmStep));
    }

    /** The use case that makes a card the default one (cards2.DependencyFactory kind 0) and saves it in the settings. */
    static Provider setDefaultCard(AppGraph coreModule, ScreenModel networkModule) {
        // Static so SyncBindings can build the same use case. Each call yields its own provider,
        // and a new SavePhoneAction is built on every get().
        Provider dispatchers = (Provider) coreModule.dispatchersProvider;
        Provider savePhone = () -> new SavePhoneAction((ConfigStore) dispatchers.get(), (IntentFilterRegistrar) networkModule.configProvider.get());
        return new cards2.DependencyFactory(dispatchers, networkModule.presenterSourceProvider, networkModule.bindingSourceProvider, savePhone, 0);
    }

    /** The billing contacts' loader of a graph (BillingDependencyFactory kind 0): the user's contacts and the selected one. */
    static Provider billingContacts(AppGraph coreModule, ScreenModel networkModule) {
        Provider dispatchers = (Provider) coreModule.dispatchersProvider;
        // Two nested BindingFactory layers over the navigator (kinds 8, then 7). The contacts' use
        // case and the selected contact's flow both read this one provider.
        Provider contactsState = new BindingFactory(dispatchers, new BindingFactory(dispatchers, networkModule.navigatorProvider, 8), 7);
        // The selected contact's lambda builds a new BindingFactory (kind 11) over contactsState
        // on each get(), then resolves it immediately.
        return new BillingDependencyFactory(dispatchers,
                new BindingFactory((Provider) coreModule.appProvider, networkModule.dependencyOptionsProvider, 14),
                new CardsModuleFactory(dispatchers, networkModule.optionFactory, networkModule.listFactory, 2),
                () -> new BillingContactsUseCase((ConfigStore) dispatchers.get(), (BillingContactsStateMapper) contactsState.get()),
                () -> new SelectedBillingContactUseCase((ConfigStore) dispatchers.get(),
                        (BillingContactsListFlowUseCase) new BindingFactory(dispatchers, contactsState, 11).get()),
                new CardsModuleFactory(dispatchers, networkModule.navigatorProvider, new BindingFactory(dispatchers, networkModule.configProvider, 18), 3),
                0);
    }
}
