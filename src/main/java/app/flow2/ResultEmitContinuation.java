/*
 * Resumption state for StateFlowCollector.emit. invokeSuspend keeps the resume value in x, sets
 * the sign bit of label, and re-enters emit on the same flow with a null value and itself as
 * continuation.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import app.store.StateFlowCollector;

public final class ResultEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final StateFlowCollector flow;
    public Object x;

    public ResultEmitContinuation(StateFlowCollector resultFlow, Continuation continuation) {
        super(continuation);
        this.flow = resultFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.x = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
