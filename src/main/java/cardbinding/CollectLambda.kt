package cardbinding

import app.model.cards.CardDetails
import ut.z_2

/**
 * Observes the card state for the given card details and hands every emitted value to the view model.
 */
suspend fun CardBindingViewModel.collectCardState(input: CardDetails) {
    // Suspends until collection ends; each emitted state reaches handleCardState in emission
    // order.
    z_2.u(cardBindingInteractor.observeCardState(input))
        .collect { state ->
            handleCardState(state)
        }
}
