/*
 * Shared idle side effect. INSTANCE compares equal only to itself.
 */
package payment;

public final class IdleState implements ConfirmSideEffect {
    public static final IdleState INSTANCE = new IdleState();
}
