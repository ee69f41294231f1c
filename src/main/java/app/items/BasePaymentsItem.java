/*
 * Abstract base for payments items that adds no members beyond the PaymentsItem type.
 */
package app.items;

public abstract class BasePaymentsItem implements PaymentsItem {
}
