package app.common;

import app.contact.ContactFieldErrorState;

/**
 * The saving state of an edit-contact form that can't be saved as it is: a field failed its
 * check (its main button is disabled until the field is changed).
 */
public final class FailedAddHolder implements ContactFieldErrorState {
    public static final FailedAddHolder FAILED_ADD = new FailedAddHolder();
}
