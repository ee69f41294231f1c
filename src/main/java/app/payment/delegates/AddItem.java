/*
 * List item for the add-contact row, holding its click callback as a Function0. Equality and hash
 * come from that callback alone, so two AddItem objects are equal only when their callbacks are
 * equal.
 */
package app.payment.delegates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.contacts.AddContactCallback;

public final class AddItem implements ConfirmSideEffect {
    public final Function0 onClick;

    public AddItem(AddContactCallback addContactCallback) {
        onClick = addContactCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddItem)) {
            return false;
        }
        AddItem cbFeatureItem = (AddItem) obj;
        return Intrinsics.areEqual(onClick, cbFeatureItem.onClick);
    }

    @Override
    public final int hashCode() {
        // The constructor stores the callback without a null check, so this call needs a non-null
        // onClick.
        return onClick.hashCode();
    }

    @Override
    public final String toString() {
        return "AddItem(onClick=" + onClick + ")";
    }

}
