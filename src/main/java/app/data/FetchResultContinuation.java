/*
 * Resume frame for UserSettingsUpdater.updateSettings. It records the resumed value, flags itself
 * as resuming and re-enters updateSettings with itself. Any finished outcome is wrapped in an
 * AuthResultHolder.
 */
package app.data;

import coroutine.ContinuationImpl;

import kotlin.coroutines.Continuation;

import results.AuthResultHolder;

import suspension.CoroutineState;

public final class FetchResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserSettingsUpdater owner;

    public FetchResultContinuation(UserSettingsUpdater this$0, Continuation completion) {
        super(completion);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = this.owner.updateSettings(null, this);
        // The suspension marker is passed through unwrapped, so the caller keeps waiting instead
        // of receiving a holder.
        if (invokeSuspend == CoroutineState.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return new AuthResultHolder(invokeSuspend);
    }
}
