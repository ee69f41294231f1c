/*
 * ValidationResult that wraps one FailedValidation. Equality, hashing and toString all delegate to
 * the wrapped value, so two errors that wrap equal failures are equal and share a hash code.
 */
package model.contact;

import androidx.annotation.NonNull;

import checks.ObjectChecks;

public final class FailedValidationError implements ValidationResult {

    @NonNull
    public final FailedValidation failedValidation;

    public FailedValidationError(@NonNull FailedValidation failedValidation) {
        this.failedValidation = failedValidation;
    }

    public final boolean equals(Object o) {
        return this == o || ((o instanceof FailedValidationError) && ObjectChecks.areEqual(this.failedValidation, ((FailedValidationError) o).failedValidation));
    }

    public final int hashCode() {
        return this.failedValidation.hashCode();
    }

    @NonNull
    public final String toString() {
        return "Error(failedValidation=" + this.failedValidation + ")";
    }
}
