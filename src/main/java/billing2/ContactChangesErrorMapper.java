package billing2;

/**
 * A tracked purchase's type under a merged name: Play Billing's two product types, a one-time
 * product (INAPP) and a subscription (SUBS).
 */
public enum ContactChangesErrorMapper {
    INAPP,
    SUBS
}
