/*
 * Holds the suspended state of SessionManager.updateAuthToken between resumptions: a saved
 * SessionManager and String, the state label and the last result. invokeSuspend records the result
 * and calls updateAuthToken again with this object, so the call can go on from the saved label.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AuthTokenContinuation extends ContinuationImpl {
    public SessionManager L$0;
    
    public String L$1;
    
    /**
     * State index of the suspend call; invokeSuspend sets its sign bit before re-entry.
     */
    public int label;
    
    public Object result;
    
    public final SessionManager this$0;
    
    public AuthTokenContinuation(final SessionManager this$0, final Continuation continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateAuthToken(null, this);
    }
}
