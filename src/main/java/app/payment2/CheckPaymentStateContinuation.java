/*
 * Resume state for PaymentRepository.checkPaymentState: each resume stores the value it is given
 * in result, sets label's sign bit, then calls checkPaymentState again with a null first argument
 * and this object as its continuation.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import rq.k_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckPaymentStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentRepository this$0;

    public CheckPaymentStateContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE changes only the top bit, so a label of 2 becomes 0x80000002
        // and its low bits are kept.
        label |= Integer.MIN_VALUE;
        Object checkPaymentState = this.this$0.checkPaymentState(null, this);
        // A suspended marker is passed back unchanged, and any other value is boxed into a Result.
        return checkPaymentState == CoroutineSingletons.COROUTINE_SUSPENDED ? checkPaymentState : k_2.box(checkPaymentState);
    }
}
