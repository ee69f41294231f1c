package model.contact;

/**
 * Common type of a contact operation's outcome: an error with its reason, or unspecified.
 */
public interface ValidationOutcome {
}
