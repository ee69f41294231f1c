/*
 * Keeps the state of BaseEditContactViewModel's suspending retryStep across suspension, including
 * a count and an index, and resumes it by calling retryStep again.
 */
package app.billing2;

import kotlin.coroutines.Continuation;

import app.contact.EditContactUiState;

import continuations.ContinuationImpl;

public final class RetryStepContinuation extends ContinuationImpl {
    public Object state;
    public Object savedFirst;
    public EditContactUiState savedSecond;
    public int count;
    public int index;
    public Object suspendResult;
    public final BaseEditContactViewModel owner;
    public int labelBits;

    public RetryStepContinuation(BaseEditContactViewModel baseEditContactViewModel, Continuation continuation) {
        super(continuation);
        this.owner = baseEditContactViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Setting the label's top bit marks this call as a resumption, so retryStep picks up this
        // continuation instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        // Unlike fetchStep, retryStep is an instance method, so it is called on the owner.
        return this.owner.retryStep(null, this);
    }
}
