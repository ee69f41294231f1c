/*
 * Wraps a single CashbackItem as a value object whose equality, hash and text form all come from
 * that item.
 */
package cashback;

import app.cashback.items.CashbackItem;

import kotlin.jvm.internal.Intrinsics;

public final class CashbackItemState {

    public final CashbackItem state;

    public CashbackItemState(CashbackItem state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CashbackItemState)) {
            return false;
        }

        CashbackItemState other = (CashbackItemState) o;

        if (!Intrinsics.areEqual(this.state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences state, so a null item throws here, even though equals compares null
        // items without error.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "CashbackItemState(state=" + this.state + ')';
    }
}
