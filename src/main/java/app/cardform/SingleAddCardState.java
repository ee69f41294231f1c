/*
 * Wraps one non-null AddCardUiState as a UiStateHolder. equals and hashCode delegate to that
 * state, so two holders that wrap equal states compare equal.
 */
package app.cardform;

import app.addcard.AddCardUiState;
import kotlin.jvm.internal.Intrinsics;

public final class SingleAddCardState implements UiStateHolder {

    public final AddCardUiState uiState;

    /**
     * Null is rejected here, which lets hashCode call uiState.hashCode without a null check.
     */
    public SingleAddCardState(AddCardUiState addCardUiState) {
        Intrinsics.checkNotNullParameter(addCardUiState, "addCardUiState");
        this.uiState = addCardUiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleAddCardState)) {
            return false;
        }
        AddCardUiState addCardUiState = ((SingleAddCardState) obj).uiState;
        if (!Intrinsics.areEqual(this.uiState, addCardUiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uiState.hashCode();
    }

    @Override
    public final String toString() {
        return "SigleAddCardState(addCardUiState=" + this.uiState + ')';
    }

    @Override
    public final AddCardUiState getUiState() {
        return uiState;
    }
}
