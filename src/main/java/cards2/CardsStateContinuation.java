/*
 * Resumption record for a suspended StateFlowCollector.emit call. It keeps the collector, the
 * coroutine state label and the last result. invokeSuspend stores the result and calls emit again
 * with a null value and this object as the continuation.
 */
package cards2;

import app.store.StateFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CardsStateContinuation extends ContinuationImpl {
    public final StateFlowCollector collector;
    public int label;
    public Object result;

    public CardsStateContinuation(StateFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
