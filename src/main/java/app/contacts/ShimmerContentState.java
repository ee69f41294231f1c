/*
 * Loading state of the contact list that shows a given number of placeholder items, with value
 * equality and hashing on that count. BillingContactListViewModel creates it with the saved count
 * or 1.
 */
package app.contacts;

import text.IntStrings;

public final class ShimmerContentState implements ContactListState {
    /**
     * Not range checked: zero or a negative count is stored as given.
     */
    public final int itemsCount;

    public ShimmerContentState(final int n) {
        this.itemsCount = n;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShimmerContentState)) {
            return false;
        }
        final ShimmerContentState shimmerContentState = (ShimmerContentState)o;
        return this.itemsCount == shimmerContentState.itemsCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.itemsCount);
    }

    @Override
    public final String toString() {
        // Prints as ShimmerContent(itemsCount=3) for a count of 3.
        return IntStrings.appendIntAndChar(new StringBuilder("ShimmerContent(itemsCount="), this.itemsCount, ')');
    }
}
