package app.splash;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.store2.StoreViewModel;
import app.text2.NonNullText;
import app.image2.PipelineUtils;
import meltavia.AddCardMeltaViaUiState;
import router.Router;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatefulScreen extends StoreViewModel<Object, Object> {

    public StatefulScreen(StoreConfig storeConfig, Router router, NonNullText sessionId) {
        // Java runs super first, so sessionId reaches AddCardMeltaViaUiState before it is
        // null-checked.
        super (new AddCardMeltaViaUiState(sessionId), storeConfig, router);
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    }

    /**
     * Only this constructor starts the splash job.
     */
    public StatefulScreen(StoreConfig storeConfig, Navigator router) {
        // The splash has no state of its own.
        super (Unit.INSTANCE, storeConfig, router);
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        // Launched from the constructor, so the job may start before subclass constructors finish.
        PipelineUtils.launchCollect(this, new SplashStartJob(this));
    }

    public abstract Object fetchState(Continuation<? super Unit> continuation);

    public abstract void initialize();

    public abstract void release();

    /** The feedback screen's close icon (meltavia.FeedbackClickListener kind 0). */
    public final void onPrimaryButtonClick() {
        initialize();
    }

    /** The feedback screen's button (meltavia.FeedbackClickListener kind 1). */
    public final void onSecondaryButtonClick() {
        release();
    }
}
