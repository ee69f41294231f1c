/*
 * Continuation object for DeleteContactsAction.execute, keeping the resumed result, a state-flag
 * word and a cached Contact between suspensions. On resume, invokeSuspend stores the result, sets
 * the top bit of stateFlags and calls execute again with this continuation and a null argument.
 */
package app.contacts2;

import kotlin.coroutines.Continuation;

import model.contact.Contact;

public final class ContactContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public DeleteContactsAction stateMachine;
    public int stateFlags;
    public Object result;
    public Contact cachedEntry;
    public final DeleteContactsAction owner;

    public ContactContinuation(DeleteContactsAction deleteContactsAction, Continuation continuation) {
        super(continuation);
        this.owner = deleteContactsAction;
    }

    @Override
    public final Object invokeSuspend(Object o2) {
        this.result = o2;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
