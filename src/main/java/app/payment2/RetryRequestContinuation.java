package app.payment2;

import api.ApiRequest;
import kotlin.coroutines.Continuation;
import rq.k_2;
import wq.a_2;
import xq.c_2;

public final class RetryRequestContinuation extends c_2 {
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
        // Sets the sign bit of label while keeping its low bits, then re-enters retryRequest with
        // this object and a null request and zero.
        label |= Integer.MIN_VALUE;
        Object retryRequest = this.this$0.retryRequest(null, 0, this);
        // A suspended marker is passed back unchanged, and any other value is wrapped in k_2.
        return retryRequest == a_2.COROUTINE_SUSPENDED ? retryRequest : new k_2(retryRequest);
    }
}
