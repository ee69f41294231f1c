/*
 * Resume frame for UserSettingsFetcher.fetch. On resumption it saves the value, marks itself as
 * resuming and re-runs fetch with itself. A completed outcome is wrapped in an AuthResultHolder.
 */
package app.data;

import coroutine.ContinuationImpl;

import kotlin.coroutines.Continuation;

import results.AuthResultHolder;

import suspension.CoroutineState;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserSettingsFetcher owner;

    public SuspendResultContinuation(UserSettingsFetcher this$0, Continuation completion) {
        super(completion);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = this.owner.fetch(this);
        // If fetch suspends again, the marker goes back up untouched.
        if (invokeSuspend == CoroutineState.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return new AuthResultHolder(invokeSuspend);
    }
}
