/*
 * Immutable button state pairing an enabled flag with a click action; equality covers both, so the
 * same flag with the same action compares equal.
 */
package app.addcard;

import kotlin.jvm.functions.Function0;

import app.checks.Checks;

public final class AddCard implements ButtonState {

    public final boolean isEnabled;
    public final Function0 action;

    public AddCard(boolean isEnabled, Function0 action) {
        this.isEnabled = isEnabled;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCard)) {
            return false;
        }
        AddCard addCard = (AddCard) obj;
        return this.isEnabled == addCard.isEnabled && Checks.areEqual(this.action, addCard.action);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the flag (0 or 1) plus the action's hash, with a null action counted as
        // 0: enabled with a null action gives 31.
        return (this.action == null ? 0 : this.action.hashCode()) + ((this.isEnabled ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "AddCard(isEnabled=" + this.isEnabled + ", action=" + this.action + ")";
    }
}
