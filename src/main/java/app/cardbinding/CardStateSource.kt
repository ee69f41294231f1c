package app.cardbinding

import app.model.cards.CardDetails
import app.model.cards.CardId
import cardmodel.CardFailedEvent
import cardmodel.CardSelectedEvent
import cardmodel.CardSuccessEvent
import cardstate.AddCardState
import cardstate.BindingFailure
import cardstate.CheckInfoReceived
import cardstate.ConfirmationRequired
import cardstate.InProgress
import cardstate.Started
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import usecase.core.CoroutineUseCaseBase
import usecase.core.FlowUseCase
import yg.PayCardInfo

/**
 * The flow { } block of one card binding: encrypts the card, opens a binding, verifies it, follows
 * its check (a 3-D Secure step included) and, once bound, syncs the card and adds it to the user's
 * cards. A failed step ends the flow with BindingFailure.
 */
class CardStateSource(
    private val interactor: CardBindingInteractor,
    private val cardDetails: CardDetails,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Started)
        val encrypted = call(interactor.encryptCardDataUseCase, cardDetails)
            .getOrElse { return collector.emit(BindingFailure(it)) }
        val bindingId = call(interactor.newCardBindingUseCase, encrypted)
            .getOrElse { return collector.emit(BindingFailure(it)) }
        val purchaseToken = call(interactor.verifyCardBindingUseCase, bindingId)
            .getOrElse { return collector.emit(BindingFailure(it)) }
        @Suppress("UNCHECKED_CAST")
        val check = (interactor.checkCardBindingUseCase.flow as FlowUseCase<Any?, Any?>)(purchaseToken) as Flow<Any?>
        // catch takes the check's own failure only; the sync and add that follow a bound card give
        // theirs as a state (stateOf).
        check.catch { collector.emit(BindingFailure(it)) }
            .collect { event -> collector.emit(stateOf(event)) }
    }

    private suspend fun stateOf(event: Any?): AddCardState = when (event) {
        is CardFailedEvent -> InProgress(event.redirectUrl)
        CardSuccessEvent -> ConfirmationRequired
        else -> call(interactor.syncCardUseCase, CardId((event as CardSelectedEvent).cardId))
            .mapCatching { card ->
                call(interactor.addCardUserCase, card).getOrThrow()
                CheckInfoReceived(card as PayCardInfo)
            }
            .getOrElse { BindingFailure(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun call(useCase: CoroutineUseCaseBase<*, *>, params: Any?): Result<Any?> =
        (useCase as CoroutineUseCaseBase<Any?, Any?>)(params)
}
