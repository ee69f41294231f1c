package cardinput2;

/**
 * The expiry date of the card form: NonEmpty once month and year are entered, the shared empty
 * value before that.
 */
public interface ExpiryField {
}
