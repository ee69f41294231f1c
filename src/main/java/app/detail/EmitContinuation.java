/*
 * Saved state for a suspended ProcessingCollector.emit call: on resumption it records the result
 * and re-enters emit with itself as the continuation.
 */
package app.detail;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ProcessingCollector owner;

    public EmitContinuation(ProcessingCollector processingCollector, Continuation continuation) {
        super(continuation);
        this.owner = processingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
