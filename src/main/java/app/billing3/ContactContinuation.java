/*
 * Keeps the resumption state of SelectBillingContactUseCase.execute. invokeSuspend stores the
 * resumed value in result, sets the top bit of label and calls execute again with this object and
 * null params.
 */
package app.billing3;

import kotlin.coroutines.Continuation;

public final class ContactContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final SelectBillingContactUseCase owner;
    public int label;

    public ContactContinuation(SelectBillingContactUseCase selectBillingContactUseCase, Continuation continuation) {
        super(continuation);
        this.owner = selectBillingContactUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
