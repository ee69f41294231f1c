package cardnetwork;

/**
 * The card form's expiry-date formatter; the form holds it, and the expiry watcher does the
 * formatting itself.
 */
public final class ExpirationDateFormatter {
}
