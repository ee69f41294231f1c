package cardbinding

import app.model.cards.CardDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes the card state for the given card details and hands every emitted value to the view
 * model (the launch block CardBindingLoadCoroutine starts).
 */
class CollectLambda(
    private val viewModel: CardBindingViewModel,
    private val input: CardDetails,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until collection ends; each emitted state reaches handleCardState in emission
        // order.
        viewModel.cardBindingInteractor.observeCardState(input).distinctUntilChanged()
            .collect { state ->
                viewModel.handleCardState(state)
            }
    }
}
