package app.contacts;

/**
 * The billing-contact list screen's state: ShimmerContentState while loading, then
 * BillingContactsContent.
 */
public interface ContactListState {
}
