/*
 * Drives the confirmation step shown while a card is being added. The constructor builds a state
 * store seeded with the add-card title texts and ConfirmDefaults, starts collecting from it, and
 * reports that the screen was shown. As a Confirm3dsHandler, it supplies a web view wrapper
 * through createWebViewFacade and handles closing through onClose.
 */
package app.flow7;

import androidx.lifecycle.ViewModel;

import app.analytics.ContinueAddCard3dsShown;
import app.analytics.ContinueAddCardCancel3ds;

import app.cardbinding.CardBindingInteractor;

import payments.confirm3ds.Confirm3dsHandler;
import payments.confirm3ds.ConfirmDefaults;
import payments.confirm3ds.ConfirmParams;
import payments.confirm3ds.ConfirmState;
import payments.confirm3ds.TitleResources;

import io.lorlavex.acrostretch.R;

import app.pay.analytics.RequestHandler;

import router.Router;

import app.image2.PipelineUtils;

import variants.VariantScreensProvider;

import app.flow3.Store;
import app.flow3.StoreConfig;
import app.flow3.StoreHolder;

import app.webview.WebViewHolder;
import webview.WebViewFacadeProvider;

// ViewModel of the 3-D Secure confirmation shown while adding a card
public final class CardBindingViewModel extends ViewModel implements StoreHolder, Confirm3dsHandler {
    /**
     * Created in the constructor and exposed through getStore to meet the StoreHolder contract.
     */
    public final Store store;
    public final CardBindingInteractor cardBindingInteractor;
    public final WebViewFacadeProvider webViewFacadeProvider;
    public final RequestHandler metrica;
    public final Router router;

    /**
     * The dependencies are stored before createStateStore receives this. The store is assigned
     * before launchCollect, so getStore already returns it when the collector starts.
     */
    public CardBindingViewModel(final StoreConfig storeConfig, final CardBindingInteractor cardBindingInteractor,
                                final WebViewFacadeProvider webViewFacadeProvider, final VariantScreensProvider sharedScreensSetup,
                                final RequestHandler metrica, final Router router) {
        this.cardBindingInteractor = cardBindingInteractor;
        this.webViewFacadeProvider = webViewFacadeProvider;
        this.metrica = metrica;
        this.router = router;
        final Store storeObj = PipelineUtils.createStateStore(this, new ConfirmState(new TitleResources(R.string.ypay_confirm_add_card_label, R.string.ypay_confirm_payment_text), ConfirmDefaults.INSTANCE), storeConfig);
        this.store = storeObj;
        PipelineUtils.launchCollect(this, new CollectSuspendLambda(this, null));
        // Reported once per ViewModel instance, at construction time.
        metrica.handle(ContinueAddCard3dsShown.INSTANCE);
    }

    /**
     * Ignores the request and wraps the provider's source in a new WebViewHolder on every call.
     */
    @Override
    public final WebViewHolder createWebViewFacade(ConfirmParams request) { return new WebViewHolder(webViewFacadeProvider.source); }

    // Closes the screen and reports the cancellation
    @Override
    public final void onClose() {
        // Navigation happens first, and each call then logs exactly one cancel event.
        router.goBack();
        metrica.handle(ContinueAddCardCancel3ds.INSTANCE);
    }

    @Override
    public final Store getStore() { return store; }
}
