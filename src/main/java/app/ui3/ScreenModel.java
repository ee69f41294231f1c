package app.ui3;

/**
 * Side effect of the one-button screen: the payment failed, show its error.
 */
public final class ScreenModel implements PaymentStep {
}
