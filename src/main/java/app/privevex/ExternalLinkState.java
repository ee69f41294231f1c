package app.privevex;

/**
 * The state of the external-link screen.
 */
public interface ExternalLinkState {
}
