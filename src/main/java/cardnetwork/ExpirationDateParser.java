package cardnetwork;

/**
 * The card form's expiry-date parser; the form holds it and calls nothing on it.
 */
public final class ExpirationDateParser {
}
