/*
 * Backs a card-binding confirmation screen: it keeps the injected interactor, web-view source,
 * analytics handler and navigator, and owns a store seeded with a ConfirmState built from two
 * string resources and ConfirmDefaults. The constructor builds the store, starts a
 * CheckoutStateCollector over this view model, then sends ReturnAddCardShown3dsScreen to the
 * handler. onClose goes back and sends ReturnAddCardCancel3dsScreen. As StoreHolder and
 * Confirm3dsHandler it hands out the store and makes web-view holders on request.
 */
package checkout;

import androidx.lifecycle.ViewModel;

import app.analytics.ReturnAddCardCancel3dsScreen;
import app.analytics.ReturnAddCardShown3dsScreen;
import app.cardbinding.CardBindingInteractor;
import app.flow3.Store;
import app.flow3.StoreConfig;
import app.flow3.StoreHolder;
import app.image2.PipelineUtils;
import app.navigation3.CommandRouter;
import app.navigation3.Navigator;
import app.pay.analytics.RequestHandler;

import io.lorlavex.acrostretch.R;

import payments.confirm3ds.ConfirmDefaults;
import payments.confirm3ds.Confirm3dsHandler;
import payments.confirm3ds.ConfirmParams;
import payments.confirm3ds.ConfirmState;
import payments.confirm3ds.TitleResources;

import app.webview.WebViewHolder;
import webview.WebViewFacadeProvider;

public final class CardBindingViewModel extends ViewModel implements StoreHolder, Confirm3dsHandler {
    public final CardBindingInteractor cardBindingInteractor;
    public final WebViewFacadeProvider webViewFacadeProvider;
    public final RequestHandler metrica;
    public final Navigator router;
    public final Store store;

    public CardBindingViewModel(
            StoreConfig storeConfig,
            CardBindingInteractor cardBindingInteractor,
            WebViewFacadeProvider webViewFacadeProvider,
            RequestHandler metrica,
            Navigator router) {
        super();
        this.cardBindingInteractor = cardBindingInteractor;
        this.webViewFacadeProvider = webViewFacadeProvider;
        this.metrica = metrica;
        this.router = router;
        // The store is assigned before the collector is launched on the next line, so the field is
        // already set when the collector receives this view model.
        this.store = PipelineUtils.createStateStore(
                this,
                new ConfirmState(
                        new TitleResources(
                                R.string.ypay_confirm_add_card_label,
                                R.string.ypay_confirm_payment_text),
                        ConfirmDefaults.INSTANCE),
                storeConfig);
        PipelineUtils.launchCollect(this, new CheckoutStateCollector(this, null));
        metrica.handle(ReturnAddCardShown3dsScreen.INSTANCE);
    }

    @Override
    public final void onClose() {
        ((CommandRouter) this.router).goBack();
        ReturnAddCardCancel3dsScreen event = ReturnAddCardCancel3dsScreen.INSTANCE;
        metrica.handle(event);
    }

    @Override
    public final WebViewHolder createWebViewFacade(ConfirmParams params) {
        // Ignores params and wraps the provider's source in a new holder on every call.
        return new WebViewHolder(webViewFacadeProvider.source);
    }

    @Override
    public final Store getStore() {
        return store;
    }
}
