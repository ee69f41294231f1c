/*
 * Empty marker interface, used as the second type argument of PaymentViewModel's StoreViewModel.
 */
package app.ui3;

public interface PaymentStep {
}
