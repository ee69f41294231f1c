/*
 * Resume state for PaymentRepository.loadPaymentMethods: each resume stores the value it is given,
 * sets label's sign bit, then calls loadPaymentMethods again with a null first argument and this
 * object.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import rq.k_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPaymentMethodsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentRepository this$0;

    public LoadPaymentMethodsContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is written before the call below, so the resumed value is already on this object
        // when loadPaymentMethods runs.
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object loadPaymentMethods = this.this$0.loadPaymentMethods(null, this);
        // A suspended marker is passed back unchanged, and any other value is boxed into a Result.
        return loadPaymentMethods == CoroutineSingletons.COROUTINE_SUSPENDED ? loadPaymentMethods : k_2.box(loadPaymentMethods);
    }
}
