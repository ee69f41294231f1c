package app.flow2

import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.overscroll.ReducerLambda

internal class TokenDetailsSuspendLambda(
    private val viewModel: TokenCheckoutViewModel,
    private val paymentResultData: String,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(store: StoreContextHolder) {
        // Unlike the token input path, there is no default-card check before reducing with this
        // string.
        store.collectLatestState(ReducerLambda(27, viewModel, paymentResultData))
    }
}
