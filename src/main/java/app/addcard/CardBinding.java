/*
 * Step holding an integer state; it counts as complete only when that state is 2, and equality and
 * hashing use the state alone.
 */
package app.addcard;

import util.HashUtils;

import app.checks.ArgumentChecks;

public final class CardBinding implements Step {

    public final int state;

    public CardBinding(int state) {
        ArgumentChecks.checkNotUnset(state, "state");
        this.state = state;
    }

    @Override
    public final boolean isComplete() {
        return this.state == 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardBinding)) {
            return false;
        }
        return this.state == ((CardBinding) obj).state;
    }

    @Override
    public final int hashCode() {
        // Hash comes from the state value only, which matches equals.
        return HashUtils.hashInt(this.state);
    }

    @Override
    public final String toString() {
        return "CardBinding(state=" + this.state + ")";
    }
}
