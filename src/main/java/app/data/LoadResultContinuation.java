/*
 * Resume frame for PaymentCardRepository.loadUser. invokeSuspend stores the resumed value, sets
 * the resuming flag and calls loadUser again with this frame. Unless loadUser suspends again, the
 * outcome is wrapped in an AuthResultHolder.
 */
package app.data;

import coroutine.ContinuationImpl;

import kotlin.coroutines.Continuation;

import results.AuthResultHolder;

import suspension.CoroutineState;

public final class LoadResultContinuation extends ContinuationImpl {
    public Object L$0;

    public String L$1;

    public String L$2;

    public Object result;
    public int label;
    public final PaymentCardRepository owner;

    public LoadResultContinuation(PaymentCardRepository this$0, Continuation completion) {
        super(completion);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit lets loadUser tell a resumed frame from a new one.
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = this.owner.loadUser(this);
        if (invokeSuspend == CoroutineState.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return new AuthResultHolder(invokeSuspend);
    }
}
