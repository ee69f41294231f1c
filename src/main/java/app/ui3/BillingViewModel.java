package app.ui3;

/**
 * The content state of the one-button payment screen.
 */
public interface BillingViewModel {
}
