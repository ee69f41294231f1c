/*
 * Immutable bottom bar state made of three int-coded enum values (legal text type, button state,
 * button click text), the hasConnections and isPlusViewVisible flags, and a PlusState. The
 * constructor and copy both validate the codes with ArgumentChecks and reject a null PlusState.
 * equals compares all six fields. hashCode folds them in declaration order with factor 31, and
 * toString prints each code through its ArgumentChecks name function.
 */
package app.payment.ui;

import plus.PlusState;

import runtime.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;

import app.settings.SettingsEnumNames;

import util.HashUtils;

public final /* data */ class BottomBarState {

    /**
     * An int enum code; hashCode reads it through HashUtils.ordinal and toString through
     * ArgumentChecks.legalTextTypeName.
     */
    public final int legalTextType;

    public final boolean hasConnections;

    public final int buttonState;

    public final int buttonClickText;

    public final PlusState plusPointsState;

    public final boolean isPlusViewVisible;

    public BottomBarState(int legalTextType, boolean hasConnections, int buttonState, int buttonClickText, PlusState plusPointsState, boolean isPlusViewVisible) {
        ArgumentChecks.checkEnumParameter(legalTextType, "legalTextType");
        ArgumentChecks.checkEnumParameter(buttonState, "buttonState");
        ArgumentChecks.checkEnumParameter(buttonClickText, "buttonClickText");
        Intrinsics.checkNotNullParameter(plusPointsState, "plusPointsState");
        this.legalTextType = legalTextType;
        this.hasConnections = hasConnections;
        this.buttonState = buttonState;
        this.buttonClickText = buttonClickText;
        this.plusPointsState = plusPointsState;
        this.isPlusViewVisible = isPlusViewVisible;
    }

    /**
     * Each set bit in i4 keeps the current value of one field: 1 for legalTextType, 4 for
     * buttonState, 8 for buttonClickText and 16 for plusPointsState. For these fields a clear bit
     * takes the matching argument instead.
     */
    public static BottomBarState copy(BottomBarState bottomBarState, int i, int i2, int i3, PlusState plusState, int i4) {
        if ((i4 & 1) != 0) {
            i = bottomBarState.legalTextType;
        }
        int i5 = i;
        // The two flags have no arguments. Bits 2 and 32 keep hasConnections and
        // isPlusViewVisible, and a clear bit sets the flag to false, so copy can keep or clear a
        // flag but never set it. With i4 = 61 (every bit but 2), only hasConnections changes, to
        // false.
        boolean z3 = (i4 & 2) != 0 ? bottomBarState.hasConnections : false;
        if ((i4 & 4) != 0) {
            i2 = bottomBarState.buttonState;
        }
        int i6 = i2;
        if ((i4 & 8) != 0) {
            i3 = bottomBarState.buttonClickText;
        }
        int i7 = i3;
        PlusState plusState2 = (i4 & 16) != 0 ? bottomBarState.plusPointsState : plusState;
        boolean z4 = (i4 & 32) != 0 ? bottomBarState.isPlusViewVisible : false;
        // The checks run on the merged values, so kept codes are validated again along with new
        // ones, in the same way as in the constructor.
        ArgumentChecks.checkEnumParameter(i5, "legalTextType");
        ArgumentChecks.checkEnumParameter(i6, "buttonState");
        ArgumentChecks.checkEnumParameter(i7, "buttonClickText");
        Intrinsics.checkNotNullParameter(plusState2, "plusPointsState");
        return new BottomBarState(i5, z3, i6, i7, plusState2, z4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomBarState)) {
            return false;
        }
        BottomBarState storedData = (BottomBarState) obj;
        if (this.legalTextType != storedData.legalTextType) {
            return false;
        }
        if (this.hasConnections != storedData.hasConnections) {
            return false;
        }
        if (this.buttonState != storedData.buttonState) {
            return false;
        }
        if (this.buttonClickText != storedData.buttonClickText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plusPointsState, storedData.plusPointsState)) {
            return false;
        }
        return this.isPlusViewVisible == storedData.isPlusViewVisible;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order. Start with legalTextType's ordinal times 31, add
        // 1 or 0 for hasConnections and multiply by 31. Then fold the two button codes through
        // hashEnum, add the PlusState hash, multiply by 31, and add 1 or 0 for isPlusViewVisible.
        int legalTextHash = HashUtils.ordinal(this.legalTextType) * 31;
        int connections = this.hasConnections ? 1 : 0;
        int withConnections = (legalTextHash + connections) * 31;
        int withButtonState = ArgumentChecks.hashEnum(this.buttonState, withConnections, 31);
        int withClickText = ArgumentChecks.hashEnum(this.buttonClickText, withButtonState, 31);
        int withPlus = (this.plusPointsState.hashCode() + withClickText) * 31;
        return withPlus + (this.isPlusViewVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BottomBarState(legalTextType=");
        sb.append(ArgumentChecks.legalTextTypeName(this.legalTextType));
        sb.append(", hasConnections=");
        sb.append(this.hasConnections);
        sb.append(", buttonState=");
        sb.append(ArgumentChecks.buttonStateName(this.buttonState));
        sb.append(", buttonClickText=");
        sb.append(ArgumentChecks.buttonClickTextName(this.buttonClickText));
        sb.append(", plusPointsState=");
        sb.append(this.plusPointsState);
        sb.append(", isPlusViewVisible=");
        return SettingsEnumNames.appendBoolAndChar(sb, this.isPlusViewVisible, ')');
    }
}
