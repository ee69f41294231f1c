/*
 * Immutable value for the main button screen: a legal text id, whether to show the plus view, the
 * button state and the plus view's state. Two instances are equal only when all four fields match.
 * hashCode folds the fields in declaration order with multiplier 31.
 */
package mainbutton;

import plus.PlusState;

import kotlin.jvm.internal.Intrinsics;

public final class MainButtonViewState {

    public final int legalTextId;

    public final ButtonState mainButtonState;

    public final PlusState plusViewState;

    public final boolean showPlusView;

    public MainButtonViewState(int legalTextId, boolean showPlusView, ButtonState mainButtonState, PlusState plusState) {
        // plusState is the only argument checked for null.
        Intrinsics.checkNotNullParameter(plusState, "plusViewState");
        this.legalTextId = legalTextId;
        this.showPlusView = showPlusView;
        this.mainButtonState = mainButtonState;
        this.plusViewState = plusState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainButtonViewState)) {
            return false;
        }
        MainButtonViewState mainButtonViewState = (MainButtonViewState) obj;
        return this.legalTextId == mainButtonViewState.legalTextId && this.showPlusView == mainButtonViewState.showPlusView && this.mainButtonState == mainButtonViewState.mainButtonState && Intrinsics.areEqual(this.plusViewState, mainButtonViewState.plusViewState);
    }

    @Override
    public final int hashCode() {
        // The hash starts from legalTextId times 31 plus 1 or 0 for showPlusView, then multiplies
        // by 31 before adding each later field. For example, id 2 with true gives 63 before
        // mainButtonState is added.
        return this.plusViewState.hashCode() + ((this.mainButtonState.hashCode() + (((this.showPlusView ? 1 : 0) + (Integer.hashCode(this.legalTextId) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "State(legalTextId=" + this.legalTextId + ", showPlusView=" + this.showPlusView + ", mainButtonState=" + this.mainButtonState + ", plusViewState=" + this.plusViewState + ")";
    }
}
