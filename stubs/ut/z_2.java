package ut;

import coroutines.CoroutineBuilders;
import dagger.internal.Preconditions;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Minified name of a merged library facade; each member hands on to the library call it stands for. */
public final class z_2 {
    private z_2() {
    }

    /** launch (see CoroutineBuilders.launch). */
    public static Job W(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /** Result.throwOnFailure: rethrows the failure a resumed coroutine was given. */
    public static void m0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Flow.first(): the flow's first value. */
    public static Object B(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** Flow.launchIn(scope). */
    public static Job X(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** Flow.onEach(action). */
    public static Flow a0(Flow flow, Function2 action) {
        return FlowKt.onEach(flow, action);
    }

    /** Flow.distinctUntilChanged(). */
    public static Flow u(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** Dagger's Preconditions.checkNotNullFromProvides: a @Provides method's value, never null. */
    public static <T> T n(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** Flow.flowOn(context). */
    public static Flow C(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** withContext(context, block): runs the block on the context and resumes with its value. */
    public static Object t0(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Result.failure's boxed value (createFailure), as runCatching keeps a caught throwable. */
    public static Object s(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }
}
