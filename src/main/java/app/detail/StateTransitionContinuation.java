package app.detail;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;

import model.contact.Contact;
import payment.fields.RequiredFields;

/** Holds the suspended state of {@link BillingContactsSyncer#buildContacts}. */
public final class StateTransitionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object invokeResult;
    public int label;
    public final BillingContactsSyncer owner;
    public Contact secondStep;
    public Object sourceState;
    public Object targetState;
    public BillingContactsSyncer syncer;
    public Map map;
    public Iterator iterator;
    public Contact firstStep;
    public Map otherMap;
    public Object value;

    public StateTransitionContinuation(BillingContactsSyncer billingContactsSyncer, Continuation continuation) {
        super(continuation);
        this.owner = billingContactsSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeResult = obj;
        // The sign bit tells buildContacts this is a resumption. It then continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not read on resumption; the saved state lives in this object's fields.
        return this.owner.buildContacts((Map) null, (RequiredFields) null, this);
    }
}
