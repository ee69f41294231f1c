/*
 * Holds the expiry value as an ExpiryField, a flag for showing its validation status, and that
 * status; it is one of the three field parts of CardInputDetails and is compared by value.
 */
package cardinput2;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiryDateField {

    public final ExpiryField expiryDate;
    public final boolean needShowValidationStatus;

    public final ValidationStatus validationStatus;

    public ExpiryDateField(ExpiryField expiryDate, boolean needShowValidationStatus, ValidationStatus validationStatus) {
        // The expiry value is the only field checked on construction, so a null fails here, while
        // validationStatus is stored unchecked.
        Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
        this.expiryDate = expiryDate;
        this.needShowValidationStatus = needShowValidationStatus;
        this.validationStatus = validationStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpiryDateField)) {
            return false;
        }
        ExpiryDateField expiryDateField = (ExpiryDateField) other;
        if (!Intrinsics.areEqual(this.expiryDate, expiryDateField.expiryDate)) {
            return false;
        }
        if (this.needShowValidationStatus != expiryDateField.needShowValidationStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validationStatus, expiryDateField.validationStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.expiryDate.hashCode() * 31;
        int i = this.needShowValidationStatus ? 1 : 0;
        // Uses the same scheme as the other fields, (expiry hash * 31 + flag) * 31 + status hash,
        // so validationStatus must be non-null for hashCode.
        return this.validationStatus.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExpiryDateField(expiryDate=");
        // The expiry is printed through its own toString; a NonEmpty, for example, shows as
        // NonEmpty(month=..., year=...).
        sb.append(this.expiryDate);
        sb.append(", needShowValidationStatus=");
        sb.append(this.needShowValidationStatus);
        sb.append(", validationStatus=");
        sb.append(this.validationStatus);
        sb.append(')');
        return sb.toString();
    }
}
