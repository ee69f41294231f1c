/*
 * Saved state of ContactSelectionCollector.collectContacts across suspensions: the collector, the
 * view model, two collections, an iterator and the current BillingContact, plus the state label
 * and last result. invokeSuspend records the result and calls collectContacts again with this
 * object, so the call can go on from the saved label with the saved values.
 */
package app.contacts;

import java.util.Collection;
import java.util.Iterator;

import model.contact.BillingContact;

import kotlin.coroutines.Continuation;

public final class BillingContactsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContactSelectionCollector L$0;
    
    public BillingContactListViewModel L$1;
    
    public Collection L$2;
    
    public Iterator L$3;
    
    public BillingContact L$4;

    public Collection L$5;
    
    public int label;
    
    public Object result;
    
    public final ContactSelectionCollector this$0;
    
    public BillingContactsContinuation(final ContactSelectionCollector this$0, final Continuation continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectContacts(null, this);
    }
}
