package app.flow7

import app.analytics.ContinueAddCardCardError3ds
import app.analytics.ContinueAddCardSuccess3ds
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import cardstate.BindingFailure
import cardstate.CheckInfoReceived
import cardstate.InProgress
import kotlin.coroutines.Continuation
import payments.confirm3ds.ConfirmState
import payments.confirm3ds.LoadPageRequest

/**
 * Collects the card binding interactor's states into the 3-D Secure screen's store (the merged
 * ProcessingCollector's kind 7, inline): the bank's check puts its page on the state, the
 * binding's end is reported.
 */
internal class CollectSuspendLambda(
    private val vm: CardBindingViewModel,
    completion: Continuation<*>?,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(storeContext: StoreContextHolder) {
        // collect suspends the caller while the flow keeps emitting.
        vm.cardBindingInteractor.state.collect { event ->
            when (event) {
                is BindingFailure -> vm.metrica.handle(ContinueAddCardCardError3ds.INSTANCE)
                is CheckInfoReceived -> vm.metrica.handle(ContinueAddCardSuccess3ds.INSTANCE)
                is InProgress -> storeContext.collectLatestState { context ->
                    ConfirmState((context.state as ConfirmState).titles, LoadPageRequest(event.redirectUrl))
                }
                else -> Unit
            }
        }
    }
}
