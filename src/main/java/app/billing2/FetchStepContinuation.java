/*
 * Holds the locals of BaseEditContactViewModel.fetchStep across a suspension and re-enters that
 * function when the coroutine resumes.
 */
package app.billing2;

import kotlin.coroutines.Continuation;

import app.contact.EditContactUiState;

import continuations.ContinuationImpl;

public final class FetchStepContinuation extends ContinuationImpl {
    /**
     * The fields below keep values that fetchStep needs after a suspension, including its result
     * and label.
     */
    public Object stateOwner;
    public EditContactUiState input;
    public Object savedState;
    public EditContactUiState savedInput;
    public Object suspendResult;
    public final BaseEditContactViewModel owner;
    public int labelBits;

    public FetchStepContinuation(BaseEditContactViewModel baseEditContactViewModel, Continuation continuation) {
        super(continuation);
        this.owner = baseEditContactViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Sets the sign bit on the label. A Kotlin suspend function checks this flag to reuse this
        // continuation instead of wrapping a new one.
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters fetchStep with a null input and this continuation; suspendResult holds the
        // value it resumes with.
        return BaseEditContactViewModel.fetchStep(this.owner, null, this);
    }
}
