package model.contact;

/**
 * Common type of a field value: none, or the values by key.
 */
public sealed interface FieldValue permits MapValue, NoneValue {
}
