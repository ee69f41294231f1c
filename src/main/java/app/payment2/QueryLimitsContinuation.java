/*
 * Resume state for PaymentRepository.queryLimits: each resume stores the value it is given, sets
 * label's sign bit, then calls queryLimits again with a null first argument and this object.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import rq.k_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryLimitsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentRepository this$0;

    public QueryLimitsContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit leaves the low bits untouched, so a label of 1 becomes
        // 0x80000001.
        label |= Integer.MIN_VALUE;
        Object queryLimits = this.this$0.queryLimits(null, this);
        // A suspended marker is passed back unchanged, and any other value is boxed into a Result.
        return queryLimits == CoroutineSingletons.COROUTINE_SUSPENDED ? queryLimits : k_2.box(queryLimits);
    }
}
