package app.common;

import app.contact.ContactFieldErrorState;

/** The saving state of an edit-contact form whose contact was saved (its main button is enabled). */
public final class SuccessAddHolder implements ContactFieldErrorState {
    public static final SuccessAddHolder SUCCESS_ADD = new SuccessAddHolder();
}
