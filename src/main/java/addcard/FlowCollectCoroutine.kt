/*
 * Suspends while the interactor's card-state flow for the given CardDetails emits, passing each
 * value to an x2_2 collector built with 1.
 */
package addcard

import androidx.compose.ui.platform.x2_2
import app.model.cards.CardDetails
import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(
    private val viewModel: CardBindingViewModel,
    private val request: CardDetails
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cardBindingInteractor.observeCardState(request)
            .collect(x2_2(viewModel, 1))
    }
}
