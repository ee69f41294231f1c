package coroutines;

import kotlin.ResultKt;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Renamed kotlinx.coroutines builders (BuildersKt), as Java calls them with the Kotlin default mask;
 * the name also stands for React Native's UIManagerHelper statics and for asStateFlow.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * launch(scope, context, start, block); mask bit 1 defaults the context, bit 2 the start. The
     * start comes as its enum ordinal plus one (0 for none).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 || start == 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return BuildersKt.launch(scope, ctx, how, block);
    }

    /** Dagger's Preconditions.checkNotNullFromComponent: a component binding must not give null. */
    public static <T> T checkNotNull(T value) {
        return dagger.internal.Preconditions.checkNotNullFromComponent(value);
    }

    /** Result.throwOnFailure: rethrows the failure a resumed coroutine was given. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** UIManagerHelper.getSurfaceId(view). */
    public static int getSurfaceId(View view) {
        return UIManagerHelper.getSurfaceId(view);
    }

    /** UIManagerHelper.getEventDispatcherForReactTag(context, reactTag). */
    public static EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
        return UIManagerHelper.getEventDispatcherForReactTag(context, reactTag);
    }

    /** MutableStateFlow.asStateFlow(): the state flow's read-only view. */
    public static StateFlow toFlow(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }
}
