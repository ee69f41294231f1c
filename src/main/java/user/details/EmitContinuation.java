/*
 * Resume frame for StateFlowCollector.emit. It stores the resumed value, sets the resuming sign
 * bit on label and re-enters emit with itself. It returns whatever emit returns, including the
 * suspension marker.
 */
package user.details;

import app.store.StateFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateFlowCollector emitter;

    public EmitContinuation(StateFlowCollector this$0, Continuation completion) {
        super(completion);
        this.emitter = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
