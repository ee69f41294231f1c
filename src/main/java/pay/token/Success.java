/*
 * The payment result for a completed payment. It carries the token, a payment method type code,
 * and optional last four digits, card network and billing contact. Equality and hashing cover all
 * five fields. Parceling writes the token inline, then the digits, then the network and contact,
 * each behind a presence marker.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;
import ok.EnumHelpers;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Success implements PaymentResult {
    public static final Parcelable.Creator<Success> CREATOR = new PolymorphicParcelCreator(19);

    @Nullable
    public final ContactInfo billingContact;

    @Nullable
    public final CardNetwork cardNetwork;

    @Nullable
    public final String lastFourDigits;

    @NotNull
    public final PaymentToken paymentToken;

    public final int paymentMethodType;

    /**
     * The contactInfo parameter is stored in the billingContact field.
     */
    public Success(@NotNull PaymentToken paymentToken, int paymentMethodType, @Nullable String lastFourDigits, @Nullable CardNetwork cardNetwork, @Nullable ContactInfo contactInfo) {
        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
        // Both checks run before any field is set.
        ArgumentChecks.checkNotNullEnum(paymentMethodType, "paymentMethodType");
        this.paymentToken = paymentToken;
        this.paymentMethodType = paymentMethodType;
        this.lastFourDigits = lastFourDigits;
        this.cardNetwork = cardNetwork;
        this.billingContact = contactInfo;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }

        Success that = (Success) other;
        if (!Intrinsics.areEqual(this.paymentToken, that.paymentToken)) {
            return false;
        }
        if (this.paymentMethodType != that.paymentMethodType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFourDigits, that.lastFourDigits)) {
            return false;
        }
        // Enum fields are compared by reference, so two null networks count as equal.
        if (this.cardNetwork != that.cardNetwork) {
            return false;
        }
        // ContactInfo does not override equals, so two contacts match only when they are the same
        // object or both null.
        if (!Intrinsics.areEqual(this.billingContact, that.billingContact)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.paymentToken.hashCode();
        // The token hash times 31 is given to hashEnum with the type code and 31. Each later field
        // adds its hash, or 0 when null, and every field but the last is then multiplied by 31.
        // With digits, network and contact all null, result2 is result1 times 31 and the method
        // returns result2 times 31.
        int result1 = ArgumentChecks.hashEnum(this.paymentMethodType, result * 31, 31);
        String digits = this.lastFourDigits;
        int result2 = (result1 + (digits == null ? 0 : digits.hashCode())) * 31;
        CardNetwork cardNetwork = this.cardNetwork;
        // An enum's hash is identity-based, so this value can differ between processes.
        int result3 = (result2 + (cardNetwork == null ? 0 : cardNetwork.hashCode())) * 31;
        ContactInfo contactInfo = this.billingContact;
        return result3 + (contactInfo != null ? contactInfo.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        // The type code is rendered through EnumHelpers.cardName, and the string includes the raw
        // token.
        return "Success(paymentToken=" + this.paymentToken + ", paymentMethodType=" + EnumHelpers.cardName(this.paymentMethodType) + ", lastFourDigits=" + this.lastFourDigits + ", cardNetwork=" + this.cardNetwork + ", billingContact=" + this.billingContact + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");


        this.paymentToken.writeToParcel(out, flags);
        EnumHelpers.paymentMethodTypeName(this.paymentMethodType);
        out.writeString("Card");
        // The digits may be null; writeString keeps a null as null.
        out.writeString(this.lastFourDigits);
        // A null network writes the marker 0; otherwise 1 is written, then the constant name.
        if (this.cardNetwork == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.cardNetwork.name());
        }
        // The contact follows the same marker scheme, with its string written inline after the 1.
        if (this.billingContact == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        this.billingContact.writeToParcel(out, flags);
    }
}
