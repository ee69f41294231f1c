/*
 * ValidationOutcome carrying an integer error reason, which ArgumentChecks.checkReason checks
 * before it is stored. Two results are equal when their reasons match, and toString shows the
 * reason's name through EnumUtils instead of the raw number.
 */
package model.contact;

import androidx.annotation.Nullable;

import app.text.EnumUtils;

import checks.ArgumentChecks;

import util.HashUtils;

public final class ErrorResult implements ValidationOutcome {

    public final int reason;

    public ErrorResult(int i) {
        ArgumentChecks.checkReason(i, "reason");
        this.reason = i;
    }

    public final boolean equals(@Nullable Object obj) {
        return this == obj || ((obj instanceof ErrorResult) && reason == ((ErrorResult) obj).reason);
    }

    public final int hashCode() {
        return HashUtils.hashInt(reason);
    }

    public final String toString() {
        return "Error(reason=" + EnumUtils.getValidationErrorName(reason) + ")";
    }
}
