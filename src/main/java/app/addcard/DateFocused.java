/*
 * Button state holding an enabled flag and an action, with value equality over both fields.
 */
package app.addcard;

import kotlin.jvm.functions.Function0;

import app.cardform.CardFormActionLambda;

import app.checks.Checks;

public final class DateFocused implements ButtonState {

    public final boolean isEnabled;
    public final Function0 action;

    /**
     * The action arrives as a CardFormActionLambda but is stored under its Function0 type, so only
     * that view is used afterwards.
     */
    public DateFocused(boolean isEnabled, CardFormActionLambda action) {
        this.isEnabled = isEnabled;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateFocused)) {
            return false;
        }
        DateFocused dateFocused = (DateFocused) obj;
        return this.isEnabled == dateFocused.isEnabled
                && Checks.areEqual(this.action, dateFocused.action);
    }

    @Override
    public final int hashCode() {
        // Same scheme as AddCard: 31 times the flag plus the action hash, with a null action
        // counted as 0.
        return (this.action == null ? 0 : this.action.hashCode()) + ((this.isEnabled ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "DateFocused(isEnabled=" + this.isEnabled + ", action=" + this.action + ")";
    }
}
