package cart

import app.model.Currency2
import app.model.MerchantName
import pay.token.Amount
import pay.token.LineItem

/** The cart screen's state. */
sealed interface CartState

/** Before the order is read: one placeholder row per item. */
data class CartPlaceholderState(val placeHolderCount: Int) : CartState

/** The order: its merchant, currency, total and items. */
data class CartLoadedState(
    val merchant: CartMerchant?,
    val currencyCode: Currency2,
    val amount: Amount,
    val cartItems: List<LineItem>,
) : CartState

/** The merchant's name as the cart shows it. */
data class CartMerchant(val name: String)
