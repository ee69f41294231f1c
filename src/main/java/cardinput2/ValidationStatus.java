package cardinput2;

/**
 * What the card form shows under a field: an Error with its message, or no validation message.
 */
public interface ValidationStatus {
}
