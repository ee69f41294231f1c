/*
 * List item for one billing contact row. It holds the contact, the isMutable flag and two click
 * callbacks. Equality compares all four fields, so a new callback instance makes an otherwise
 * identical item unequal.
 */
package app.payment.delegates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.contacts.ContactClickHandler;
import model.contact.BillingContact;

public final class ContactItem implements ConfirmSideEffect {
    public final BillingContact billingContact;
    public final boolean isMutable;
    public final Function1 onClick;
    public final Function1 onEditClick;

    public ContactItem(BillingContact billingContact, boolean isMutable, ContactClickHandler contactClickHandler, ContactClickHandler contactClickHandler2) {
        // Only billingContact is checked for null. hashCode also calls hashCode on both callbacks,
        // so they must not be null either.
        Intrinsics.checkNotNullParameter(billingContact, "billingContact");
        this.billingContact = billingContact;
        this.isMutable = isMutable;
        // The third constructor argument becomes onEditClick and the fourth becomes onClick, so
        // callers must pass them in that order.
        this.onEditClick = contactClickHandler;
        this.onClick = contactClickHandler2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactItem)) {
            return false;
        }
        ContactItem contactItem = (ContactItem) obj;
        return Intrinsics.areEqual(billingContact, contactItem.billingContact) && isMutable == contactItem.isMutable && Intrinsics.areEqual(onEditClick, contactItem.onEditClick) && Intrinsics.areEqual(onClick, contactItem.onClick);
    }

    @Override
    public final int hashCode() {
        // The hash is ((billingContact*31 + (isMutable ? 1 : 0))*31 + onEditClick)*31 + onClick.
        // For hashes 2, 3 and 4 with isMutable true: ((62+1)*31+3)*31+4 = 60640.
        return onClick.hashCode() + ((onEditClick.hashCode() + (((billingContact.hashCode() * 31) + (isMutable ? 1 : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ContactItem(billingContact=" + billingContact + ", isMutable=" + isMutable + ", onEditClick=" + onEditClick + ", onClick=" + onClick + ")";
    }
}
