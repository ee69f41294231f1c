/*
 * Resume state for PaymentRepository.verifyAccount: each resume stores the value it is given, sets
 * label's sign bit, then calls verifyAccount again with a null first argument and this object.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import rq.k_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyAccountContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentRepository this$0;

    public VerifyAccountContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so whatever low bits label held before this resume are left
        // as they were.
        label |= Integer.MIN_VALUE;
        Object verifyAccount = this.this$0.verifyAccount(null, this);
        // A suspended marker is passed back unchanged, and any other value is boxed into a Result.
        return verifyAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? verifyAccount : k_2.box(verifyAccount);
    }
}
