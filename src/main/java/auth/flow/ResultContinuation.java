/*
 * Continuation frame for AuthScopedFlowFactory.awaitResult. When resumed, it saves the delivered
 * value, sets the top bit of state and calls awaitResult again, passing itself.
 */
package auth.flow;

import app.detail.AuthScopedFlowFactory;

import coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public final AuthScopedFlowFactory owner;
    /**
     * Holds the value delivered by the last resume.
     */
    public Object result;
    public int state;

    public ResultContinuation(AuthScopedFlowFactory authScopedFlowFactory, Continuation continuation) {
        super(continuation);
        this.owner = authScopedFlowFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return AuthScopedFlowFactory.awaitResult(this.owner, this);
    }
}
