/*
 * Two UiText constants, email and phone, told apart only by identity.
 */
package app.contact;

public final class ContactFieldKind implements UiText {
    public static final ContactFieldKind email = new ContactFieldKind();
    public static final ContactFieldKind phone = new ContactFieldKind();
}
