package app.items;

/**
 * An item of the payment sheet's payment-method list.
 */
public interface PaymentsItem {
}
