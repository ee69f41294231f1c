/*
 * Runs the card select step only when the given id already matches the default card; otherwise it
 * only makes that card the default.
 */
package app.flow2

import app.flow3.StoreContextHolder
import altara.AltaRaId

internal class TokenCheckoutSuspendLambda(
    private val viewModel: TokenCheckoutViewModel,
    private val paymentResultData: AltaRaId,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(store: StoreContextHolder) {
        viewModel.ensureTokenAvailable(paymentResultData.value) {
            CardSelectSuspendLambda(store, viewModel).invoke()
        }
    }
}
