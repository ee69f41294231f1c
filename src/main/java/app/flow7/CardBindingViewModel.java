package app.flow7;

import androidx.lifecycle.y0_2;

import app.analytics.ContinueAddCard3dsShown;
import app.analytics.ContinueAddCardCancel3ds;

import app.cardbinding.CardBindingInteractor;

import confirm3ds.Confirm3dsHost;
import confirm3ds.Confirm3dsState;
import confirm3ds.Confirm3dsStatus;
import confirm3ds.Confirm3dsTexts;
import confirm3ds.WebViewRequest;

import io.lorlavex.acrostretch.R;

import app.pay.analytics.RequestHandler;

import ui.navigation.NavDestination;
import ui.navigation.Presenter;

import app.image2.PipelineUtils;

import screens.SharedScreensSetup;

import app.flow3.Store;
import app.flow3.StoreConfig;
import app.flow3.StoreHolder;

import webview.WebViewFacade;
import webview.WebViewFacadeProvider;

// ViewModel of the 3-D Secure confirmation shown while adding a card
public final class CardBindingViewModel extends y0_2 implements StoreHolder, Confirm3dsHost {
    /**
     * Holds the screen's Confirm3dsState. It is assigned before the collector starts, so the
     * collector always finds it set.
     */
    public final Store store;
    public final CardBindingInteractor cardBindingInteractor;
    public final WebViewFacadeProvider webViewFacadeProvider;
    public final RequestHandler metrica;
    public final NavDestination router;

    public CardBindingViewModel(final StoreConfig storeConfig, final CardBindingInteractor cardBindingInteractor,
                                final WebViewFacadeProvider webViewFacadeProvider, final SharedScreensSetup sharedScreensSetup,
                                final RequestHandler metrica, final NavDestination router) {
        this.cardBindingInteractor = cardBindingInteractor;
        this.webViewFacadeProvider = webViewFacadeProvider;
        this.metrica = metrica;
        this.router = router;
        // The initial state shows the add-card label with the payment text and the status
        // instance.
        final Store storeObj = PipelineUtils.createStateStore(this, new Confirm3dsState(new Confirm3dsTexts(R.string.ypay_confirm_add_card_label, R.string.ypay_confirm_payment_text), Confirm3dsStatus.instance), storeConfig);
        this.store = storeObj;
        // Starts collecting in this ViewModel's scope. This must come after store is assigned.
        PipelineUtils.launchCollect(this, new CollectSuspendLambda(this, null));
        // Reported once per ViewModel, at construction, not on every redisplay.
        metrica.handle(ContinueAddCard3dsShown.instance);
    }

    @Override
    public final WebViewFacade createWebViewFacade(WebViewRequest request) { return new WebViewFacade(webViewFacadeProvider.source); }

    // Closes the screen and reports the cancellation
    @Override
    public final void onClose() {
        ((Presenter) router).back();
        // Sent after navigating back, so the cancel event follows the back call.
        metrica.handle(ContinueAddCardCancel3ds.instance);
    }

    @Override
    public final Store getStore() { return store; }
}
