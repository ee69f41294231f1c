package app.contacts2;

import kotlin.coroutines.Continuation;

/**
 * Resume state for GetContactsAction.getContacts. It stores the result, marks the resume and
 * re-enters.
 */
public final class GroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public GetContactsAction stateMachine;
    public int stateFlags;
    public Object result;
    public final GetContactsAction owner;

    public GroupContinuation(GetContactsAction getContactsAction, Continuation continuation) {
        super(continuation);
        this.owner = getContactsAction;
    }

    @Override
    public final Object invokeSuspend(Object o2) {
        this.result = o2;
        // Sign bit marks this continuation as resumed, as in the sibling continuations.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
