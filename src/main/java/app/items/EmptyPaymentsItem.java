/*
 * A single shared instance stands for a payments item with no content.
 */
package app.items;

public final class EmptyPaymentsItem implements PaymentsItem {
    public static final EmptyPaymentsItem EMPTY = new EmptyPaymentsItem();
}
