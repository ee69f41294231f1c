/*
 * PaymentState with no fields, shared through the INSTANCE constant and compared by identity.
 */
package app.payment.ui;

public final class EmptyStateObject implements PaymentState {
    public static final EmptyStateObject INSTANCE = new EmptyStateObject();
}
