/*
 * Collects in one of three ways chosen by an int mode. Modes 0 and 1 collect a single source
 * through a ProcessingCollector that wraps the downstream collector, with a UserCardsMiddleware or
 * an ItemTransform. Any other mode hands an array of sources to q8.a_2.u together with a
 * FlowCollectorLambda.
 */
package app.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import items.ItemTransform;

public final class SwitchingFlow implements xt.g_2 {
    public final Object source;
    /**
     * Mode selector. It also decides the types expected in source and transform$annotations, which
     * are checked only by the casts in collect.
     */
    public final int transform;
    public final Object transform$annotations;

    public SwitchingFlow(int i, Object obj, Object obj2) {
        this.transform = i;
        this.source = obj;
        this.transform$annotations = obj2;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        Object obj2 = Unit.a;
        switch (this.transform) {
            case 0:
                Object collect = ((xt.g_2) this.source).collect(new ProcessingCollector(0, flowCollector, (UserCardsMiddleware) this.transform$annotations), continuation);
                // A suspended inner call returns the suspension marker unchanged so the caller
                // suspends too; otherwise collect completes with Unit.a.
                if (collect == wq.a_2.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return obj2;
            case 1:
                Object collect2 = ((xt.g_2) this.source).collect(new ProcessingCollector(1, flowCollector, (ItemTransform) this.transform$annotations), continuation);
                if (collect2 == wq.a_2.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return obj2;
            default:
                xt.g_2[] flows = (xt.g_2[]) this.source;
                Object combine = q8.a_2.u(continuation, new FlowCollectorLambda(null, (dr.n_2) this.transform$annotations), flowCollector, flows);
                if (combine == wq.a_2.COROUTINE_SUSPENDED) {
                    return combine;
                }
                return obj2;
        }
    }
}
