/*
 * View model for a payments session. It passes a store config, a session id and a navigation
 * destination to StatefulScreen and keeps the destination as its router. Initialising it navigates
 * back at once, and releasing it calls goTo with null on the same destination, which must also be
 * a Presenter.
 */
package app.viewmodel;

import app.flow3.StoreConfig;
import router.Router;
import app.splash.StatefulScreen;
import app.text2.NonNullText;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import safearea.AnimatorUtils;
import ui.navigation.NavDestination;
import ui.navigation.NavigateBack;
import ui.navigation.Presenter;

public final class PaymentsSessionViewModel extends StatefulScreen {
    public final NavDestination router;

    public PaymentsSessionViewModel(StoreConfig storeConfig, NonNullText sessionId, NavDestination router) {
        // The arguments reach the base before they are null-checked, because the super call must
        // come first.
        super(storeConfig, router, sessionId);
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    /** Only the splash's constructor fetches a state: this screen's is its session id. */
    @Override
    public final Object fetchState(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Router getRouter() {
        return this.router;
    }

    @Override
    public final void initialize() {
        // The router is used as a Presenter, so the injected destination has to be one or this
        // cast throws.
        Presenter presenter = (Presenter) this.router;
        // Calling getClass throws if the presenter is null, before any navigation happens.
        presenter.getClass();
        presenter.navigate(AnimatorUtils.toNavAction(NavigateBack.INSTANCE));
    }

    @Override
    public final void release() {
        ((Presenter) this.router).goTo(null);
    }
}
