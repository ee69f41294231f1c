/*
 * On a default-card match, writes the given card id into the screen state as the selection;
 * otherwise it only makes that card the default.
 */
package app.flow2

import app.cards.CardId
import app.flow3.StoreContextHolder

internal class TokenInputSuspendLambda(
    private val viewModel: TokenCheckoutViewModel,
    private val paymentResultData: CardId,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(store: StoreContextHolder) {
        viewModel.ensureTokenAvailable(paymentResultData.value) {
            TokenResultSuspendLambda(store, paymentResultData, viewModel).invoke()
        }
    }
}
