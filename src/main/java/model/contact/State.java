package model.contact;

/**
 * Common type of the contacts state: no contacts yet, or the contacts by key.
 */
public sealed interface State permits FieldMap, NoFields {
}
