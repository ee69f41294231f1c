/*
 * Lets StateFlowCollector.emit resume after suspending. invokeSuspend stores the incoming value in
 * result and calls emit again with this object and a null value argument. It has the same shape as
 * ContactsEmitContinuation.
 */
package app.billing3;

import app.store.StateFlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Resumption state for StateFlowCollector.emit; the top bit of label marks a resumed call.
 */
public final class StateEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final StateFlowCollector collector;
    public int label;

    public StateEmitContinuation(StateFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
