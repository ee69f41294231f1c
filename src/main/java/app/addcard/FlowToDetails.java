/*
 * Button state carrying only an action, compared and hashed by that action.
 */
package app.addcard;

import kotlin.jvm.functions.Function0;

import app.cardform.CardFormActionLambda;

import app.checks.Checks;

public final class FlowToDetails implements ButtonState {

    public final Function0 action;

    /**
     * Stores the CardFormActionLambda under its Function0 type.
     */
    public FlowToDetails(CardFormActionLambda action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowToDetails)) {
            return false;
        }
        return Checks.areEqual(this.action, ((FlowToDetails) obj).action);
    }

    @Override
    public final int hashCode() {
        // Unlike AddCard and DateFocused, the action is hashed without a null check, so it must be
        // non-null.
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "FlowToDetails(action=" + this.action + ")";
    }
}
