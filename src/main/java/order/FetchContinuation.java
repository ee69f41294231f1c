/*
 * Resumes OrderFetcher.fetch after a suspension and returns its outcome wrapped in an
 * AuthResultHolder.
 */
package order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import results.AuthResultHolder;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public final OrderFetcher outer;
    public int label;

    public FetchContinuation(OrderFetcher outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.outer.fetch(null, this);
        // COROUTINE_SUSPENDED is passed through untouched so the caller sees another suspension.
        // Any other value v comes back as new AuthResultHolder(v).
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new AuthResultHolder(result);
    }
}
