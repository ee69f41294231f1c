/*
 * Resume state for AddContactUseCase.addContact. On resume it saves the value, sets the top bit of
 * label and calls addContact again with itself.
 */
package app.signup.verify;

import kotlin.coroutines.Continuation;

import results.AuthResultHolder;

import continuations.ContinuationImpl;

import suspension.CoroutineState;

public final class VerifyMailContinuation extends ContinuationImpl {

    public final AddContactUseCase owner;
    public Object result;
    public int label;

    public VerifyMailContinuation(AddContactUseCase addContactUseCase, Continuation continuation) {
        super(continuation);
        this.owner = addContactUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object addContact = this.owner.addContact(null, this);
        // When addContact suspends, the marker is returned as is. Otherwise its result is wrapped
        // in an AuthResultHolder.
        return addContact == CoroutineState.COROUTINE_SUSPENDED ? addContact : new AuthResultHolder(addContact);
    }
}
