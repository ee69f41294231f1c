/*
 * Empty PaymentStep implementation with no fields or behavior.
 */
package app.ui3;

public final class EmptyPaymentState implements PaymentStep {
}
