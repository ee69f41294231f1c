/*
 * Pairs the ContactField that failed with an integer reason, which the constructor passes through
 * ArgumentChecks.checkReason. Equality needs both field and reason to match, and toString renders
 * the reason through EnumUtils.getInputStateName.
 */
package model.contact;

import app.text.EnumUtils;

import checks.ArgumentChecks;

import util.HashUtils;

public final class FailedValidation {

    public final ContactField field;
    public final int reason;

    public FailedValidation(ContactField contactField, int i) {
        ArgumentChecks.checkReason(i, "reason");
        this.field = contactField;
        this.reason = i;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FailedValidation) && field == ((FailedValidation) obj).field && reason == ((FailedValidation) obj).reason);
    }

    public final int hashCode() {
        // Adds the reason's hash to 31 times the enum field's hash; the field is dereferenced
        // here, so it must be non-null to hash.
        return HashUtils.hashInt(reason) + (field.hashCode() * 31);
    }

    public final String toString() {
        return "FailedValidation(field=" + field + ", reason=" + EnumUtils.getInputStateName(reason) + ")";
    }
}
