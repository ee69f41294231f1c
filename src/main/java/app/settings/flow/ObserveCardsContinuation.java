/*
 * Saved state for a suspended observeCards call on ContactFieldState. On resume it stores the
 * value and calls that method again with this object.
 */
package app.settings.flow;

import kotlin.coroutines.Continuation;

import continuations.ContinuationImpl;

public final class ObserveCardsContinuation extends ContinuationImpl {

    public final ContactFieldState owner;
    public Object result;
    public int label;

    public ObserveCardsContinuation(ContactFieldState contactFieldState, Continuation continuation) {
        super(continuation);
        this.owner = contactFieldState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label is set before re-entry, and the lower bits are left as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.observeCards(null, this);
    }
}
