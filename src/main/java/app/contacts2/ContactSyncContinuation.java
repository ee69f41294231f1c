/*
 * Continuation object for UpdateContactsAction.execute. When the suspended call resumes,
 * invokeSuspend saves the result, ORs Integer.MIN_VALUE into stateFlags and re-enters execute with
 * a null argument and this continuation, so the function reads its state back from here.
 */
package app.contacts2;

import kotlin.coroutines.Continuation;

public final class ContactSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public UpdateContactsAction stateMachine;
    public int stateFlags;
    public Object result;
    public final UpdateContactsAction owner;

    public ContactSyncContinuation(UpdateContactsAction updateContactsAction, Continuation continuation) {
        super(continuation);
        this.owner = updateContactsAction;
    }

    @Override
    public final Object invokeSuspend(Object o2) {
        this.result = o2;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
