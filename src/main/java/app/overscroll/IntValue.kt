package app.overscroll

import app.items.AddPaymentMethodList
import app.items.DefaultAltaRa
import app.items.DefaultPaymentsItems
import app.items.EmptyPaymentsItem
import app.payment.delegates.AddItem
import app.payment.delegates.ContactItem
import app.payment.delegates.DividerItem
import app.payment.delegates.HeaderItem
import app.payment.delegates.SpacerItem
import cashback.CashbackCallback
import cashback.CashbackHeaderItem
import cashback.CashbackItemState

/**
 * The lists' item matchers, by kind: the billing contact list's 9 the add-contact item, 10 a
 * contact, 11 the header, 12 and 13 the placeholder's add item and rows; the payment list's 19 the add-a-card row, 21 the user's cards, 22 the
 * plus card, 23 the loading placeholder; the cashback list's 16 a limit's row, 17 the header, 18 the conditions. The split kinds (20, 24, 25) have no items in the program
 * and match none.
 */
class IntValue(private val kind: Int) : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean = when (kind) {
        9 -> item is AddItem
        10 -> item is ContactItem
        11 -> item is HeaderItem
        12 -> item is DividerItem
        13 -> item is SpacerItem
        16 -> item is CashbackItemState
        17 -> item is CashbackHeaderItem
        18 -> item is CashbackCallback
        19 -> item is AddPaymentMethodList
        21 -> item is DefaultPaymentsItems
        22 -> item is DefaultAltaRa
        23 -> item is EmptyPaymentsItem
        else -> false
    }
}
