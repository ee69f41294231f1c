/*
 * Holds the entered cvv text, a flag for showing its validation status, and that status, compared
 * by value like the card number field.
 */
package cardinput2;

import kotlin.jvm.internal.Intrinsics;

public final class CvvField {

    public final String cvv;
    public final boolean needShowValidationStatus;

    public final ValidationStatus validationStatus;

    public CvvField(String cvv, boolean needShowValidationStatus, ValidationStatus validationStatus) {
        this.cvv = cvv;
        this.needShowValidationStatus = needShowValidationStatus;
        this.validationStatus = validationStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CvvField)) {
            return false;
        }
        CvvField cvvField = (CvvField) other;
        // Intrinsics.areEqual treats two null cvv strings as equal instead of throwing, unlike a
        // direct equals call on a null cvv.
        if (!Intrinsics.areEqual(this.cvv, cvvField.cvv)) {
            return false;
        }
        if (this.needShowValidationStatus != cvvField.needShowValidationStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validationStatus, cvvField.validationStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.cvv.hashCode() * 31;
        int i = this.needShowValidationStatus ? 1 : 0;
        // Yields (cvv hash * 31 + flag) * 31 + status hash with the flag as 1 or 0; for example, a
        // false flag leaves 31 * cvv hash before the second multiply. cvv and validationStatus
        // must be non-null here.
        return this.validationStatus.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        // The cvv is wrapped as Cvv(value=...) inside the CvvField(...) text.
        String cvvText = "Cvv(value=" + this.cvv + ")";
        boolean showStatus = this.needShowValidationStatus;
        ValidationStatus status = this.validationStatus;
        StringBuilder sb = new StringBuilder();
        sb.append("CvvField(cvv=");
        sb.append(cvvText);
        sb.append(", needShowValidationStatus=");
        sb.append(showStatus);
        sb.append(", validationStatus=");
        sb.append(status);
        sb.append(')');
        return sb.toString();
    }
}
