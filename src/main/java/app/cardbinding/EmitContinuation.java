/*
 * Resumes a suspended StateFlowCollector.emit call by re-entering emit with this same
 * continuation.
 */
package app.cardbinding;

import app.store.StateFlowCollector;

import kotlin.coroutines.Continuation;

/* Continuation of the collector's suspending emit call. */
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final StateFlowCollector collector;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption, letting emit reuse it rather
        // than treat it as a caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    public EmitContinuation(StateFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
}
