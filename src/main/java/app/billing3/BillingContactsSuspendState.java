/*
 * Holds the locals that LoadBillingContactsUseCase.execute keeps across suspension: the contact
 * iterator, the current contact, the required fields and loose element and item slots. On
 * resumption invokeSuspend saves the value, sets the top bit of label and re-enters execute with
 * this object and null params.
 */
package app.billing3;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import model.contact.BillingContact;
import payment.fields.RequiredFields;

public final class BillingContactsSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Object element;
    public BillingContact billingContact;
    public RequiredFields requiredFields;
    public Iterator billingContacts;
    public Object item;
    public int label;
    public final LoadBillingContactsUseCase owner;

    public BillingContactsSuspendState(LoadBillingContactsUseCase loadBillingContactsUseCase, Continuation continuation) {
        super(continuation);
        this.owner = loadBillingContactsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
