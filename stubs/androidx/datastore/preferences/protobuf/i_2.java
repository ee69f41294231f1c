package androidx.datastore.preferences.protobuf;

import app.cardscreen.CardsScreen;
import app.router.UiMessage;
import factories.FactoryPool;
import navigation.routes.BillingPriveVex;
import navigation.routes.BottomSheetRoute;
import navigation.routes.CardBindingContinuousRoute;
import navigation.routes.CardBindingReturnRoute;
import navigation.routes.CardListRoute;
import navigation.routes.CartOrCashbackRoute;
import navigation.routes.ChangeAuthorizedUserRoute;
import navigation.routes.ExternalLinkRoute;
import navigation.routes.NfcScannerRoute;
import postauth.PostAuthScreen;
import navigation.routes.UserSettingsRoute;
import navigation.routes.YpayAddCardRoute;

/**
 * Stand-in for a merged library class (minified name). Kind 15 is the object-pool hook that
 * leaves a released object as it is (the pool's default resetter); as a factory, kind 15 builds the
 * session graph's NFC intent-filter repository. Kinds 100 to 116 are the token activity's
 * navigation module (100) and its route modules (101 to 116, in app.di3.AppComponent's constructor
 * order): r() and s() give the route of the module's key. A key whose route class is not in the
 * program (UiAction, UiResponse) has none: null.
 */
public final class i_2 implements FactoryPool.Resetter, dagger.internal.Factory {
    private final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void reset(Object object) {
    }

    @Override
    public Object get() {
        return new app.nfc.IntentFilterHolder();
    }

    /** The route of a module whose key is a route class (or a route kind with one route). */
    public UiMessage r() {
        switch (kind) {
            case 101:
                // events.UiEffect: the cashback (plus points) info the payment screen opens.
                return new CartOrCashbackRoute(1);
            case 104:
                return new CardListRoute();
            case 105:
                return new ChangeAuthorizedUserRoute();
            case 106:
                return new YpayAddCardRoute();
            case 107:
                // events.UiEvent: the billing contacts (their list, editor and the payment step's form).
                return new BillingPriveVex();
            case 108:
                return new ExternalLinkRoute();
            case 109:
                return new CardBindingReturnRoute();
            case 110:
                return new CardBindingContinuousRoute();
            case 111:
                return new NfcScannerRoute();
            case 114:
                return new BottomSheetRoute();
            case 115:
                return new UserSettingsRoute();
            default:
                return null;
        }
    }

    /**
     * The route of a module whose key is a route kind: the splash (postauth.PostAuthScreen, where a
     * signed-in user goes on) for 102, the payment screen (app.cardscreen.CardsScreen) for 112;
     * none in the program for UiResponse.
     */
    public UiMessage s() {
        return kind == 102 ? new PostAuthScreen() : kind == 112 ? new CardsScreen() : null;
    }
}
