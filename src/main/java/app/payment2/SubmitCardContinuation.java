package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import rq.k_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitCardContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentRepository this$0;

    public SubmitCardContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then re-enters syncUserCard with
        // this object.
        label |= Integer.MIN_VALUE;
        Object submitCard = this.this$0.syncUserCard(null, this);
        // A suspended marker is passed back unchanged, and any other value is boxed into a Result.
        return submitCard == CoroutineSingletons.COROUTINE_SUSPENDED ? submitCard : k_2.box(submitCard);
    }
}
