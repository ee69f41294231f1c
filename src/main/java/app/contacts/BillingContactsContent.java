/*
 * Loaded state of the contact list screen, wrapping the list of billing contacts with value
 * equality. Two instances are equal when Checks.areEqual accepts their lists, and hashCode is the
 * list's own hash.
 */
package app.contacts;

import java.util.List;

import runtime.Checks;
import runtime.Strings;

public final class BillingContactsContent implements ContactListState
{
    public final List billingContacts;

    public BillingContactsContent(final List list) {
        // The list is passed to Checks under the name "billingContacts" before the field is set.
        Checks.checkNotNullParameter((Object)list, "billingContacts");
        this.billingContacts = list;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BillingContactsContent) {
                final BillingContactsContent billingContactsContent = (BillingContactsContent)o;
                if (Checks.areEqual(this.billingContacts, billingContactsContent.billingContacts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.billingContacts.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.appendValueAndChar(new StringBuilder("Content(billingContacts="), this.billingContacts, ')');
    }
}
