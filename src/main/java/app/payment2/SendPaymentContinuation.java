/*
 * Resume state for PaymentRepository.sendPayment: each resume stores the value it is given, sets
 * label's sign bit, then calls sendPayment again with a null first argument and this object.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import rq.k_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendPaymentContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentRepository this$0;

    public SendPaymentContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set, so a label of 3 becomes 0x80000003 and the value 3 is kept in
        // its low bits.
        label |= Integer.MIN_VALUE;
        Object sendPayment = this.this$0.sendPayment(null, this);
        // A suspended marker is passed back unchanged, and any other value is boxed into a Result.
        return sendPayment == CoroutineSingletons.COROUTINE_SUSPENDED ? sendPayment : k_2.box(sendPayment);
    }
}
