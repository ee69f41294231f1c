/*
 * Continuation object for ContactValidator.collectResults. It holds an iterator, a source
 * collection, the current ContactInfo and an output collection across that function's suspension
 * points. On resume it records the result, flags itself in stateFlags and re-enters collectResults
 * with null arguments.
 */
package app.contacts2;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import model.contact.ContactInfo;

public final class ContactListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContactValidator stateMachine;
    public int stateFlags;
    public Object result;
    public Iterator iterator;
    public Collection collection;
    public ContactInfo loader;
    public Collection resultCollection;
    public final ContactValidator owner;

    public ContactListContinuation(ContactValidator contactValidator, Continuation continuation) {
        super(continuation);
        this.owner = contactValidator;
    }

    @Override
    public final Object invokeSuspend(Object o2) {
        this.result = o2;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.collectResults(null, null, this);
    }
}
