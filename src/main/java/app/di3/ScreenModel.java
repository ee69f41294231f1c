package app.di3;

import app.billing.FeatureFactory;
import app.factory.ServiceProvider;
import inject.SingletonProviders;
import javax.inject.Provider;

/**
 * The session graph's providers (AppComponent2's, under the names the token activity's component
 * and its modules read them by), which the activity component is built on. Whoever builds the
 * session sets each provider once, before an activity component is made from it.
 */
public final class ScreenModel {
    public Provider routerProvider;
    public Provider storeProvider;
    public Provider dependencyFactory;
    public Provider sessionProvider;
    public Provider dataProvider;
    public Provider presenterFactory;
    public Provider navigatorProvider;
    public Provider configProvider;
    public Provider loaderFactory;
    public Provider loaderProvider;
    public Provider firstFactory;
    public Provider secondFactory;
    public Provider thirdFactory;
    public Provider bindingFactory;
    public Provider listFactory;
    public Provider optionFactory;

    // Read by the presenter and view graphs.
    public Provider bindingSourceProvider;
    public Provider wrappedSourceProvider;
    public Provider sharedProvider;
    public Provider contextProvider;
    public Provider dependencySourceProvider;
    public Provider dependencyInputProvider;
    public Provider dependencyOptionsProvider;
    public Provider adapterFactory;
    public Provider cardBindingInteractorProvider;
    public Provider configFactory;
    public Provider dependencyResultProvider;
    public Provider baseBindingProvider;
    public Provider presenterSourceProvider;
    public Provider viewModelBinding;
    // Read by the payment graph.
    public Provider checkoutProvider;
    // Read by the return card-binding graph: the session's id (app.text2.NonNullText).
    public Provider sessionIdProvider;

    /**
     * The session graph's providers under these names, by the types their readers cast to: the
     * reporter (app.pay.analytics.RequestHandler) as routerProvider and sharedProvider, the sign-in
     * state (app.billing.SessionManager) as sessionProvider, the hidden config as presenterFactory,
     * the contacts' launch contracts (FirstLaunchContract, SecondLaunchContract) as
     * navigatorProvider (and baseBindingProvider, which the contacts' flow reads it by) and loaderProvider, the e-mail and phone validators as listFactory and
     * optionFactory, the required fields' flow as viewModelBinding, the session's store as
     * storeProvider; for the splash's view model
     * (payment.flow.PresenterFactory) the cards (cards.CardsSetup, CardsFilterState), the user's
     * details (app.nfc.IntentFilterHolder), the merchant, the merchant's origin, the cashback and cart
     * repositories, the required fields' repository, the order's submitter and its checkout; the user's settings
     * (intentfilter.IntentFilterRegistrar) as configProvider, and the order's checkout (backend.ApiCallWrapper)
     * as checkoutProvider; the contacts' create, remove and update use cases as firstFactory,
     * secondFactory and thirdFactory, their error handler as loaderFactory and the required fields'
     * repository as bindingFactory. The
     * others have no reader that says what they give, or no provider in the session graph: they stay
     * unset.
     */
    public static ScreenModel of(AppComponent2 session) {
        ScreenModel model = new ScreenModel();
        model.routerProvider = session.sessionProvider;
        model.sharedProvider = session.sessionProvider;
        model.sessionProvider = session.storeProvider;
        model.presenterFactory = session.optionalFactory;
        model.navigatorProvider = session.uiEventProvider;
        model.loaderProvider = session.cardsStateProvider;
        model.baseBindingProvider = session.uiEventProvider;
        model.listFactory = session.graphSettingsFactory;
        model.optionFactory = session.graphConfigFactory;
        model.viewModelBinding = session.cardBindingFactory;
        model.storeProvider = session.sessionStoreProvider;
        model.bindingSourceProvider = session.defaultsProvider;
        model.presenterSourceProvider = session.uiProvider;
        model.wrappedSourceProvider = session.pipelineProvider;
        model.contextProvider = session.contextProvider;
        model.dependencySourceProvider = session.hiddenConfigProvider;
        model.dependencyInputProvider = SingletonProviders.wrap(new FeatureFactory(3));
        model.dependencyOptionsProvider = session.navigationProvider;
        model.adapterFactory = session.cardBindingAdapter.provider;
        model.cardBindingInteractorProvider = session.cardBindingInteractorFactory;
        model.configFactory = session.featureSetDetailsFactory.provider;
        model.dependencyResultProvider = SingletonProviders.wrap(new ServiceProvider(0));
        model.configProvider = session.channelProvider;
        model.checkoutProvider = session.featureSetFactory;
        model.sessionIdProvider = session.configProvider;
        // The contacts' create, remove and update calls, the backend's errors' mapping and the
        // required fields' repository (the contact editors' FlowModule).
        model.firstFactory = session.sharedPaymentFactory;
        model.secondFactory = session.paymentBindingFactory;
        model.thirdFactory = session.sharedPaymentDetailsFactory;
        model.loaderFactory = session.defaultFactory;
        model.bindingFactory = session.navigationProvider;
        return model;
    }
}
