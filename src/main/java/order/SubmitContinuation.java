/*
 * Resumes OrderSubmitter.submit after a suspension and returns its outcome wrapped in an
 * AuthResultHolder.
 */
package order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import results.AuthResultHolder;

public final class SubmitContinuation extends ContinuationImpl {
    public Object result;
    public final OrderSubmitter outer;
    public int label;

    public SubmitContinuation(OrderSubmitter outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.outer.submit(null, this);
        // The suspension marker is returned as is. A completed value v, such as a finished submit
        // result, reaches the caller as new AuthResultHolder(v).
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new AuthResultHolder(result);
    }
}
