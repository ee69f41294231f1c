/*
 * Immutable pay-button state made of an int content state, the user's PaymentMethod and an
 * optional cashback, compared field by field.
 */
package paybutton;

import app.text.EnumUtils;

import util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import cashback.CashbackInfo;

public final class YPayButtonState {
    public final int buttonState;
    public final CashbackInfo buttonCashback;
    public final PaymentMethod userInformation;

    public YPayButtonState(int i, PaymentMethod paymentMethod, CashbackInfo cashbackInfo) {
        this.buttonState = i;
        this.userInformation = paymentMethod;
        this.buttonCashback = cashbackInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YPayButtonState)) {
            return false;
        }
        YPayButtonState yPayButtonState = (YPayButtonState) obj;
        return this.buttonState == yPayButtonState.buttonState && Intrinsics.areEqual(this.userInformation, yPayButtonState.userInformation) && Intrinsics.areEqual(this.buttonCashback, yPayButtonState.buttonCashback);
    }

    @Override
    public final int hashCode() {
        // The hash combines parts with a 31 multiplier: the state hash times 31 plus the method's
        // hash, all times 31, then the cashback value's hash. A null cashback adds 0, so a null
        // cashback and a zero-valued one give the same hash.
        int d = (this.userInformation.hashCode() + (HashUtils.hashInt(this.buttonState) * 31)) * 31;
        CashbackInfo cashbackInfo = this.buttonCashback;
        return d + (cashbackInfo == null ? 0 : Integer.hashCode(cashbackInfo.value));
    }

    @Override
    public final String toString() {
        // buttonState is printed through EnumUtils.getContentStateName rather than as its raw
        // number.
        return "YPayButtonState(buttonState=" + EnumUtils.getContentStateName(this.buttonState) + ", userInformation=" + this.userInformation + ", buttonCashback=" + this.buttonCashback + ")";
    }
}
