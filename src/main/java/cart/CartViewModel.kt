package cart

import app.flow3.StateContext
import app.flow3.StoreConfig
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.image2.launchCollect
import app.model.Currency2
import app.model.MerchantData
import app.navigation3.Navigator
import app.store2.StoreViewModel
import pay.token.TokenRequest

/** The cart of the order being paid: placeholders first, then the order's items and total. */
class CartViewModel(
    storeConfig: StoreConfig,
    router: Navigator,
    private val tokenRequest: TokenRequest,
    private val merchantData: MerchantData?,
) : StoreViewModel<CartState, Any>(CartPlaceholderState(tokenRequest.order.lineItems?.size ?: 0), storeConfig, router) {

    init {
        launchCollect(this, CartLoad(this))
    }

    /** The order read into the loaded state; the currency code is Currency2's ordinal plus one. */
    private class CartLoad(private val viewModel: CartViewModel) : suspend (StoreContextHolder) -> Unit {
        override suspend fun invoke(holder: StoreContextHolder) {
            holder.collectLatestState { _: StateContext ->
                val request = viewModel.tokenRequest
                CartLoadedState(
                    viewModel.merchantData?.merchantName?.value?.let(::CartMerchant),
                    Currency2.values()[request.currencyCode - 1],
                    request.order.amount,
                    request.order.lineItems.orEmpty(),
                )
            }
        }
    }
}
