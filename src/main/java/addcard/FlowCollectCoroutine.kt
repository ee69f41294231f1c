package addcard

import androidx.compose.ui.platform.x2_2
import app.cards.CardDetails
import app.coroutines.CoroutineUtils

class FlowCollectCoroutine(
    private val viewModel: CardBindingViewModel,
    private val request: CardDetails
) {
    suspend fun run() {
        // Collects card state for this request until the flow completes or the coroutine is
        // cancelled.
        CoroutineUtils.prepareFlow(viewModel.cardBindingInteractor.observeCardState(request = request))
            .collect(x2_2(viewModel, 1))
    }
}
