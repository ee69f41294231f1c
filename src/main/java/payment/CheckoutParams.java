/*
 * Holds the five inputs of a checkout. equals compares all five fields null-safely, hashCode
 * combines them with the usual 31 multiplier, and toString prints them in declaration order.
 */
package payment;

import app.model.MerchantData;
import app.model.cards.CardId;
import app.text2.TextHolder;
import model.contact.BillingContact;
import pay.token.TokenRequest;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutParams {
    public final String cardId;
    public final BillingContact billingContact;
    public final TextHolder merchantOrigin;
    public final MerchantData merchantData;
    public final TokenRequest tokenData;

    /**
     * No argument is checked. Nulls are stored as given and only matter once hashCode or toString
     * runs.
     */
    public CheckoutParams(String str, TextHolder textHolder, MerchantData merchantData2, TokenRequest tokenData2, BillingContact billingContact2) {
        this.cardId = str;
        this.merchantOrigin = textHolder;
        this.merchantData = merchantData2;
        this.tokenData = tokenData2;
        this.billingContact = billingContact2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof admits only CheckoutParams. The fields are then
        // compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (!(obj instanceof CheckoutParams)) {
            return false;
        }
        CheckoutParams checkoutParams = (CheckoutParams) obj;
        if (!Intrinsics.areEqual(this.cardId, checkoutParams.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantOrigin, checkoutParams.merchantOrigin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantData, checkoutParams.merchantData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenData, checkoutParams.tokenData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingContact, checkoutParams.billingContact)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // cardId, merchantData and tokenData are dereferenced, so they must be non-null here; a
        // null merchantOrigin or billingContact adds 0. With every field hashing to 1:
        // ((((1*31+1)*31+1)*31+1)*31+1) = 954305. Overflow wraps silently.
        int hashCode = ((this.cardId.hashCode() * 31) + (this.merchantOrigin == null ? 0 : this.merchantOrigin.hashCode())) * 31;
        BillingContact billingContact2 = this.billingContact;
        return ((((hashCode + this.merchantData.hashCode()) * 31) + this.tokenData.hashCode()) * 31) + (billingContact2 == null ? 0 : billingContact2.hashCode());
    }

    @Override
    public final String toString() {
        // cardId is printed through CardId.describe, not as the raw string. This call runs
        // even when cardId is null.
        return "CheckoutParams(cardId=" + CardId.describe(this.cardId) + ", merchantOrigin=" + this.merchantOrigin + ", merchantData=" + this.merchantData + ", tokenData=" + this.tokenData + ", billingContact=" + this.billingContact + ")";
    }
}
