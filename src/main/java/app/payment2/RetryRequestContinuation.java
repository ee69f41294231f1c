package app.payment2;

import api.ApiRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import rq.k_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryRequestContinuation extends ContinuationImpl {
    public PaymentRepository L$0;
    public ApiRequest L$1;
    public int I$0;
    public Object result;
    public int label;
    public final PaymentRepository this$0;

    public RetryRequestContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then re-enters retry with
        // this object and a null request and zero.
        label |= Integer.MIN_VALUE;
        Object retryRequest = this.this$0.retry(null, 0, this);
        // A suspended marker is passed back unchanged, and any other value is boxed into a Result.
        return retryRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? retryRequest : k_2.box(retryRequest);
    }
}
