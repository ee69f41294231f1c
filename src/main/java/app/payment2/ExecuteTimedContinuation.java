/*
 * Resume state for PaymentRepository.executeTimed, with three public slots typed for a repository,
 * an ApiRequest and a Clock: each resume stores the value it is given, sets label's sign bit, then
 * calls executeTimed again with two null arguments and this object.
 */
package app.payment2;

import api.ApiRequest;
import kotlin.coroutines.Continuation;
import rq.k_2;
import timing.Clock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteTimedContinuation extends ContinuationImpl {
    /**
     * This class only declares these three slots and never writes them, so any values in them are
     * set by code outside it.
     */
    public PaymentRepository L$0;
    public ApiRequest L$1;
    public Clock L$2;
    public int label;
    public Object result;
    public final PaymentRepository this$0;

    public ExecuteTimedContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object executeTimed = this.this$0.executeTimed(null, null, this);
        // A suspended marker is passed back unchanged, and any other value is boxed into a Result.
        return executeTimed == CoroutineSingletons.COROUTINE_SUSPENDED ? executeTimed : k_2.box(executeTimed);
    }
}
