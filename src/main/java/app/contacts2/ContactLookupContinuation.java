/*
 * Minimal continuation for ContactValidator.validate, saving nothing but the result. Resuming
 * stores the value, sets the top bit of stateFlags and calls validate again with null arguments
 * and itself.
 */
package app.contacts2;

import kotlin.coroutines.Continuation;

public final class ContactLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int stateFlags;
    public Object result;
    public final ContactValidator owner;

    public ContactLookupContinuation(ContactValidator contactValidator, Continuation continuation) {
        super(continuation);
        this.owner = contactValidator;
    }

    @Override
    public final Object invokeSuspend(Object o2) {
        this.result = o2;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.validate(null, null, this);
    }
}
