/*
 * Immutable value describing what a main button shows: its state, size, title and an optional
 * subline. The default is enabled, full size, an empty title and no subline. copy builds a
 * modified instance in which each set bit of mask keeps the old field instead of the argument.
 * equals, hashCode and toString cover all four fields.
 */
package mainbutton;

import com.facebook.react.uimanager.events.o_2;

import ok.EnumHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MainButtonState {

    public static final MainButtonState DEFAULT = new MainButtonState(ButtonState.ENABLED, ButtonSize.FULL, "", null);

    public final ButtonState buttonState;

    public final ButtonSize size;

    public final String sublineText;

    public final String titleText;

    public MainButtonState(ButtonState buttonState, ButtonSize size, String titleText, String sublineText) {
        this.buttonState = buttonState;
        this.size = size;
        this.titleText = titleText;
        this.sublineText = sublineText;
    }

    /**
     * Bit 1 keeps buttonState, bit 2 keeps size, bit 4 keeps titleText and bit 8 keeps
     * sublineText. For example, mask 14 with ENABLED replaces only buttonState. There is no
     * subline argument, so without bit 8 the subline becomes null.
     */
    public static MainButtonState copy(MainButtonState mainButtonView, ButtonState buttonState, ButtonSize size, String titleText, int mask) {
        if ((mask & 1) != 0) {
            buttonState = mainButtonView.buttonState;
        }
        if ((mask & 2) != 0) {
            size = mainButtonView.size;
        }
        if ((mask & 4) != 0) {
            titleText = mainButtonView.titleText;
        }
        String sublineText = (mask & 8) != 0 ? mainButtonView.sublineText : null;

        mainButtonView.getClass();
        // After masking, buttonState, size and titleText must be non-null, or the copy throws.
        Intrinsics.checkNotNullParameter(buttonState, "buttonState");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(titleText, "titleText");

        return new MainButtonState(buttonState, size, titleText, sublineText);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainButtonState)) {
            return false;
        }
        MainButtonState mainButtonState = (MainButtonState) obj;
        return this.buttonState == mainButtonState.buttonState && this.size == mainButtonState.size && Intrinsics.areEqual(this.titleText, mainButtonState.titleText) && Intrinsics.areEqual(this.sublineText, mainButtonState.sublineText);
    }

    @Override
    public final int hashCode() {
        // buttonState and size are folded with multiplier 31, then passed with titleText to
        // EnumHelpers.hashWithString. The subline's hash is added last, and a null subline counts
        // as 0.
        int hashWithString = EnumHelpers.hashWithString(this.titleText, (this.size.hashCode() + (this.buttonState.hashCode() * 31)) * 31, 31);
        String str = this.sublineText;
        return hashWithString + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return o_2.l(new StringBuilder("MainButtonStateView(buttonState=").append(this.buttonState).append(", size=").append(this.size).append(", titleText=").append(this.titleText).append(", sublineText="), this.sublineText, ')');
    }
}
