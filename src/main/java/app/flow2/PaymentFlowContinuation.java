/*
 * Holds TokenCheckoutViewModel.ensureTokenAvailable's state across a suspension. invokeSuspend
 * stores the resume value in result and calls that function again on target, passing itself as the
 * continuation.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PaymentFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Function1 callback;
    public Object result;
    public TokenCheckoutViewModel viewModel;
    public String token;
    public int label;
    public final TokenCheckoutViewModel target;

    public PaymentFlowContinuation(TokenCheckoutViewModel tokenCheckoutViewModel, Continuation continuation) {
        super(continuation);
        this.target = tokenCheckoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes here; its lower bits stay as the suspended call left
        // them.
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are passed as null, so this object is the only other input to the
        // resumed call.
        return TokenCheckoutViewModel.ensureTokenAvailable(this.target, null, null, this);
    }
}
