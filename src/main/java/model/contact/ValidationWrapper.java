/*
 * Minimal ValidationHolder that returns the Validity given to its constructor; unlike
 * BillingContact, it carries no contact.
 */
package model.contact;

import androidx.annotation.NonNull;

public final class ValidationWrapper implements ValidationHolder {

    @NonNull
    public final Validity validation;

    public ValidationWrapper(@NonNull Validity validation) {
        this.validation = validation;
    }

    @NonNull
    public Validity getValidation() {
        return this.validation;
    }
}
