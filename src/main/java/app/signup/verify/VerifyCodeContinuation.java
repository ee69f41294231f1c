/*
 * Resume state for GetContactsUseCase.getContacts. On resume it records the value, sets the top
 * bit of label and re-enters getContacts with itself.
 */
package app.signup.verify;

import kotlin.coroutines.Continuation;

import results.AuthResultHolder;

import continuations.ContinuationImpl;

import suspension.CoroutineState;

public final class VerifyCodeContinuation extends ContinuationImpl {

    public final GetContactsUseCase owner;
    public Object result;
    public int label;

    public VerifyCodeContinuation(GetContactsUseCase getContactsUseCase, Continuation continuation) {
        super(continuation);
        this.owner = getContactsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object contacts = this.owner.getContacts(null, this);
        // A suspended marker goes back unchanged, and any completed result is wrapped in an
        // AuthResultHolder.
        return contacts == CoroutineState.COROUTINE_SUSPENDED ? contacts : new AuthResultHolder(contacts);
    }
}
