/*
 * Resume state for UpdateContactUseCase.updateContact. On resume it stores the value, sets the top
 * bit of label and calls updateContact again with itself as the continuation.
 */
package app.signup.verify;

import kotlin.coroutines.Continuation;

import results.AuthResultHolder;

import continuations.ContinuationImpl;

import suspension.CoroutineState;

public final class ResendCodeContinuation extends ContinuationImpl {

    public final UpdateContactUseCase owner;
    public Object result;
    public int label;

    public ResendCodeContinuation(UpdateContactUseCase updateContactUseCase, Continuation continuation) {
        super(continuation);
        this.owner = updateContactUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object contact = this.owner.updateContact(null, this);
        // The suspended marker is passed through unchanged, and any finished value is wrapped in
        // an AuthResultHolder.
        return contact == CoroutineState.COROUTINE_SUSPENDED ? contact : new AuthResultHolder(contact);
    }
}
