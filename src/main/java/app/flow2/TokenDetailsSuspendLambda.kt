package app.flow2

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

internal class TokenDetailsSuspendLambda(
    private val viewModel: TokenCheckoutViewModel,
    private val paymentResultData: String,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(store: StoreContextHolder) {
        // Unlike the token input path, there is no default-card check; the reducer returns the
        // state unchanged.
        store.collectLatestState { context -> context.state as ScreenState }
    }
}
