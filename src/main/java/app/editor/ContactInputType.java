/*
 * The three kinds of input a contact field can be given: plain text, phone or email.
 */
package app.editor;

public enum ContactInputType {
    TEXT,
    PHONE,
    EMAIL,
}
