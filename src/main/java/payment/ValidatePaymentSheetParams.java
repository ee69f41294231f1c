/*
 * Holds a merchant origin, merchant data and a token request, compared and hashed by value. Only
 * the origin may be null.
 */
package payment;

import app.model.MerchantData;
import pay.token.TokenRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ValidatePaymentSheetParams {
    public final String merchantOrigin;
    public final MerchantData merchantData;
    public final TokenRequest tokenData;

    /**
     * merchantData and tokenData are checked for null on entry, which is what lets hashCode
     * dereference them. merchantOrigin is stored unchecked.
     */
    public ValidatePaymentSheetParams(String str, MerchantData merchantData2, TokenRequest tokenData2) {
        Intrinsics.checkNotNullParameter(merchantData2, "merchantData");
        Intrinsics.checkNotNullParameter(tokenData2, "tokenData");
        this.merchantOrigin = str;
        this.merchantData = merchantData2;
        this.tokenData = tokenData2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidatePaymentSheetParams)) {
            return false;
        }
        ValidatePaymentSheetParams validatePaymentSheetParams = (ValidatePaymentSheetParams) obj;
        // All three fields use Intrinsics.areEqual, so two null origins are equal.
        if (!Intrinsics.areEqual(this.merchantOrigin, validatePaymentSheetParams.merchantOrigin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantData, validatePaymentSheetParams.merchantData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenData, validatePaymentSheetParams.tokenData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null origin adds 0. With origin null and the other two hashing to 1: (0*31+1)*31+1 =
        // 32. With the origin hashing to 1 as well: (1*31+1)*31+1 = 993.
        return ((((this.merchantOrigin == null ? 0 : this.merchantOrigin.hashCode()) * 31) + this.merchantData.hashCode()) * 31) + this.tokenData.hashCode();
    }

    @Override
    public final String toString() {
        return "ValidatePaymentSheetParams(merchantOrigin=" + this.merchantOrigin + ", merchantData=" + this.merchantData + ", tokenData=" + this.tokenData + ')';
    }
}
