/*
 * Holds one snapshot of card entry, made of the number, expiry and cvv fields plus the int
 * networkImageRes, compared as a value. copy derives a changed snapshot from an existing one,
 * while equals, hashCode and toString all walk the four parts in the same order.
 */
package cardinput2;

import app.text.EnumUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CardInputDetails {

    public final CardNumberField cardNumberField;

    public final CvvField cvvField;

    public final ExpiryDateField expiryDateField;
    public final int networkImageRes;

    public CardInputDetails(CardNumberField cardNumberField, ExpiryDateField expiryDateField, CvvField cvvField, int i) {
        this.cardNumberField = cardNumberField;
        this.expiryDateField = expiryDateField;
        this.cvvField = cvvField;
        this.networkImageRes = i;
    }

    // Each set bit of i2 keeps the current value of the matching field instead of the passed one.
    public static CardInputDetails copy(CardInputDetails cardInputDetails, CardNumberField cardNumberField, ExpiryDateField expiryDateField, CvvField cvvField, int i, int i2) {
        // Example: a mask of 5 sets bits 1 and 4, so the current card number and cvv are kept
        // while the passed expiry field and int are used.
        if ((i2 & 1) != 0) {
            cardNumberField = cardInputDetails.cardNumberField;
        }
        if ((i2 & 2) != 0) {
            expiryDateField = cardInputDetails.expiryDateField;
        }
        if ((i2 & 4) != 0) {
            cvvField = cardInputDetails.cvvField;
        }
        if ((i2 & 8) != 0) {
            i = cardInputDetails.networkImageRes;
        }
        // A null source fails at this call even when no bit has read from it; the checks after it
        // reject a null object field whichever way it was picked.
        cardInputDetails.getClass();
        Intrinsics.checkNotNullParameter(cardNumberField, "cardNumberField");
        Intrinsics.checkNotNullParameter(expiryDateField, "expiryDateField");
        Intrinsics.checkNotNullParameter(cvvField, "cvvField");
        return new CardInputDetails(cardNumberField, expiryDateField, cvvField, i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardInputDetails)) {
            return false;
        }
        CardInputDetails cardInputDetails = (CardInputDetails) other;
        if (!Intrinsics.areEqual(this.cardNumberField, cardInputDetails.cardNumberField)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryDateField, cardInputDetails.expiryDateField)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cvvField, cardInputDetails.cvvField)) {
            return false;
        }
        if (this.networkImageRes != cardInputDetails.networkImageRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((card * 31 + expiry) * 31 + cvv) * 31 + networkImageRes with wrapping int
        // overflow; each field's hashCode is called, so all three must be non-null here.
        return Integer.hashCode(this.networkImageRes) + ((this.cvvField.hashCode() + ((this.expiryDateField.hashCode() + (this.cardNumberField.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardInputDetails(cardNumberField=");
        sb.append(this.cardNumberField);
        sb.append(", expiryDateField=");
        sb.append(this.expiryDateField);
        sb.append(", cvvField=");
        sb.append(this.cvvField);
        sb.append(", networkImageRes=");
        // The int and the closing parenthesis are handed to EnumUtils.appendIntChar, whose String
        // is returned as is.
        return EnumUtils.appendIntChar(sb, this.networkImageRes, ')');
    }
}
