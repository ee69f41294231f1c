/*
 * Resume state for DeleteContactUseCase.deleteContact. On resume it saves the value, sets the top
 * bit of label and re-enters deleteContact with itself.
 */
package app.signup.verify;

import kotlin.coroutines.Continuation;

import results.AuthResultHolder;

import continuations.ContinuationImpl;

import suspension.CoroutineState;

public final class VerifyPhoneContinuation extends ContinuationImpl {

    public final DeleteContactUseCase owner;
    public Object result;
    public int label;

    public VerifyPhoneContinuation(DeleteContactUseCase deleteContactUseCase, Continuation continuation) {
        super(continuation);
        this.owner = deleteContactUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object contact = this.owner.deleteContact(null, this);
        // The suspended marker passes straight through, and a finished result is wrapped in an
        // AuthResultHolder.
        return contact == CoroutineState.COROUTINE_SUSPENDED ? contact : new AuthResultHolder(contact);
    }
}
