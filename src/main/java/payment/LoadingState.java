/*
 * Shared loading side effect with no fields. Use INSTANCE and identity checks.
 */
package payment;

public final class LoadingState implements ConfirmSideEffect {
    public static final LoadingState INSTANCE = new LoadingState();
}
