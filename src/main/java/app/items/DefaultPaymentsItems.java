/*
 * Payments item holding a list of cards. It is compared and hashed by the list's contents through
 * List equality and hashing.
 */
package app.items;

import app.util.ArgumentChecks;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultPaymentsItems implements PaymentsItem {
    public final List cardsList;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list change this
     * item's equality and hash.
     */
    public DefaultPaymentsItems(ArrayList cardsList) {
        this.cardsList = cardsList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultPaymentsItems)) {
            return false;
        }
        DefaultPaymentsItems defaultPaymentsItems = (DefaultPaymentsItems) obj;
        return Intrinsics.areEqual(this.cardsList, defaultPaymentsItems.cardsList);
    }

    public final int hashCode() {
        return this.cardsList.hashCode();
    }

    public final String toString() {
        return ArgumentChecks.appendValue(new StringBuilder("DefaultPaymentsItems(cardsList="), this.cardsList, ')');
    }
}
