/*
 * Resumption state for MappingFlowCollector.emit. invokeSuspend keeps the resume value in result
 * and sets the sign bit of label without touching its lower bits. It then calls emit again on the
 * stored collector with a null value and itself as continuation.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

public final class ResultEmitContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector downstream;
    public Object result;
    public int label;
    public final MappingFlowCollector collector;

    public ResultEmitContinuationB(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
