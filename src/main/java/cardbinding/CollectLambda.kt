package cardbinding

import app.model.cards.CardDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ut.z_2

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
        z_2.u(viewModel.cardBindingInteractor.observeCardState(input))
            .collect { state ->
                viewModel.handleCardState(state)
            }
    }
}
