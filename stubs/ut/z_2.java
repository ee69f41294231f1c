package ut;

import coroutines.CoroutineBuilders;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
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

    /** Flow.distinctUntilChanged(). */
    public static Flow u(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
