/*
 * Suspend frame for MappingFlowCollector.emit. It stores the resumed result, a label and a
 * collector, so that emit can continue where it suspended.
 */
package app.state;

import kotlin.coroutines.Continuation;

import app.flow2.MappingFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public FlowCollector collector;
    public final MappingFlowCollector owner;

    public EmitContinuation(MappingFlowCollector flowDecorator, Continuation continuation) {
        super(continuation);
        this.owner = flowDecorator;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this frame as being resumed. The call then passes
        // null as the value and this frame as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
