package app.overscroll

import app.items.AddPaymentMethodList
import app.items.DefaultAltaRa
import app.items.DefaultPaymentsItems
import app.items.EmptyPaymentsItem

/**
 * The payment list's item matchers, by kind: 19 the add-a-card row, 21 the user's cards, 22 the
 * plus card, 23 the loading placeholder. The split kinds (20, 24, 25) have no items in the program
 * and match none.
 */
class IntValue(private val kind: Int) : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean = when (kind) {
        19 -> item is AddPaymentMethodList
        21 -> item is DefaultPaymentsItems
        22 -> item is DefaultAltaRa
        23 -> item is EmptyPaymentsItem
        else -> false
    }
}
