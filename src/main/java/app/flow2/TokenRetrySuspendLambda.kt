/*
 * Hands the given flag to a retry reducer and applies that reducer to the store's latest state;
 * nothing else is emitted or navigated.
 */
package app.flow2

import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.overscroll.RetryReducer

internal class TokenRetrySuspendLambda(
    private val paymentResultData: Boolean,
    private val viewModel: TokenCheckoutViewModel,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(store: StoreContextHolder) {
        store.collectLatestState(RetryReducer(paymentResultData))
    }
}
