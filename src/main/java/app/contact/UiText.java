package app.contact;

/**
 * A text the edit-contact screen shows or announces: a resource (StringResource, TextResource) or a
 * contact field's name (ContactFieldKind).
 */
public interface UiText {
}
