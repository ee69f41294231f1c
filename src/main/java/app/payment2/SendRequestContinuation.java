package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import rq.k_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendRequestContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentRepository this$0;

    public SendRequestContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then re-enters submitToken with
        // this object.
        label |= Integer.MIN_VALUE;
        Object sendRequest = this.this$0.submitToken(null, this);
        // A suspended marker is passed back unchanged, and any other value is boxed into a Result.
        return sendRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? sendRequest : k_2.box(sendRequest);
    }
}
