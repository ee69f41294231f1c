/*
 * Holds a payment token with its method type, last four digits and card network, compared by value
 * over all four fields.
 */
package payment;

import pay.token.CardNetwork;
import app.settings.SettingsEnumNames;
import pay.token.PaymentToken;

import kotlin.jvm.internal.Intrinsics;

public final class TokenCheckoutResult {
    public final String lastFourDigits;
    public final PaymentToken paymentToken;
    public final int paymentMethodType;
    public final CardNetwork cardNetwork;

    /**
     * paymentMethodType is not a parameter: every instance gets 1, so equals never tells two
     * results apart by it, and toString always shows the name SettingsEnumNames gives for 1.
     */
    public TokenCheckoutResult(PaymentToken paymentToken2, String str, CardNetwork cardNetwork2) {
        ro.a_2.u(1, "paymentMethodType");
        this.paymentToken = paymentToken2;
        this.paymentMethodType = 1;
        this.lastFourDigits = str;
        this.cardNetwork = cardNetwork2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenCheckoutResult)) {
            return false;
        }
        TokenCheckoutResult tokenCheckoutResult = (TokenCheckoutResult) obj;
        if (!Intrinsics.areEqual(this.paymentToken, tokenCheckoutResult.paymentToken)) {
            return false;
        }
        if (this.paymentMethodType != tokenCheckoutResult.paymentMethodType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFourDigits, tokenCheckoutResult.lastFourDigits)) {
            return false;
        }
        // cardNetwork is compared by reference, not through equals; null on both sides matches.
        if (this.cardNetwork != tokenCheckoutResult.cardNetwork) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // paymentToken must be non-null here. A null lastFourDigits or cardNetwork adds 0.
        int hashCode = (ro.a_2.i(this.paymentMethodType, this.paymentToken.hashCode() * 31, 31) + (this.lastFourDigits == null ? 0 : this.lastFourDigits.hashCode())) * 31;
        CardNetwork cardNetwork2 = this.cardNetwork;
        return hashCode + (cardNetwork2 != null ? cardNetwork2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The type is rendered as a name through SettingsEnumNames instead of the raw int.
        return "TokenCheckoutResult(paymentToken=" + this.paymentToken + ", paymentMethodType=" + SettingsEnumNames.paymentMethodTypeToString(this.paymentMethodType) + ", lastFourDigits=" + this.lastFourDigits + ", cardNetwork=" + this.cardNetwork + ')';
    }
}
