/*
 * PaymentState with no fields; without an equals override, each instance equals only itself.
 */
package app.payment.ui;

public final class EmptyPaymentState implements PaymentState {
}
