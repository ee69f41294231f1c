/*
 * Continuation object for CreateContactsAction.execute; stateMachine and result carry state across
 * that call's suspensions. invokeSuspend stores the resumed value and calls execute again with a
 * null argument and this object, so the action continues from its saved state.
 */
package app.contacts2;

import kotlin.coroutines.Continuation;

public final class RemoteCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CreateContactsAction stateMachine;
    public int stateFlags;
    public Object result;
    public final CreateContactsAction owner;

    public RemoteCallContinuation(CreateContactsAction createContactsAction, Continuation continuation) {
        super(continuation);
        this.owner = createContactsAction;
    }

    @Override
    public final Object invokeSuspend(Object o2) {
        this.result = o2;
        // Sign bit marks the continuation as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
