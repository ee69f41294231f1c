/*
 * Holds the entered card number text, a flag for whether its validation status is shown, and the
 * status itself, all compared by value.
 */
package cardinput2;

import kotlin.jvm.internal.Intrinsics;

public final class CardNumberField {

    public final String cardNumber;
    public final boolean showValidationStatus;

    public final ValidationStatus validationStatus;

    public CardNumberField(String cardNumber, boolean showValidationStatus, ValidationStatus validationStatus) {
        this.cardNumber = cardNumber;
        this.showValidationStatus = showValidationStatus;
        this.validationStatus = validationStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardNumberField)) {
            return false;
        }
        CardNumberField cardNumberField = (CardNumberField) other;
        if (!Intrinsics.areEqual(this.cardNumber, cardNumberField.cardNumber)) {
            return false;
        }
        // The flag takes part in equality, so the same number with the status hidden and with it
        // shown are different values.
        if (this.showValidationStatus != cardNumberField.showValidationStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validationStatus, cardNumberField.validationStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.cardNumber.hashCode() * 31;
        int i = this.showValidationStatus ? 1 : 0;
        // Combines as (cardNumber hash * 31 + flag) * 31 + status hash, with the flag counting 1
        // when true and 0 when false; cardNumber and validationStatus must be non-null for this
        // call.
        return this.validationStatus.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        // The number is nested as CardNumber(value=...), so the output reads
        // CardNumberField(cardNumber=CardNumber(value=1234), showValidationStatus=true,
        // validationStatus=...).
        String cardNumberText = "CardNumber(value=" + this.cardNumber + ")";
        boolean showStatus = this.showValidationStatus;
        ValidationStatus status = this.validationStatus;
        StringBuilder sb = new StringBuilder();
        sb.append("CardNumberField(cardNumber=");
        sb.append(cardNumberText);
        sb.append(", showValidationStatus=");
        sb.append(showStatus);
        sb.append(", validationStatus=");
        sb.append(status);
        sb.append(')');
        return sb.toString();
    }
}
