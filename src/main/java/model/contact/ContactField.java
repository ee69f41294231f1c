/*
 * Identifies the email or phone field that a FailedValidation refers to.
 */
package model.contact;

public enum ContactField {
    EMAIL,
    PHONE
}
