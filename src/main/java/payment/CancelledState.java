/*
 * Stateless cancelled side effect. INSTANCE is shared, and equality is by identity.
 */
package payment;

public final class CancelledState implements ConfirmSideEffect {
    public static final CancelledState INSTANCE = new CancelledState();
}
