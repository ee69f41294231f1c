package checkout

import app.analytics.ReturnAddCardError3dsScreen
import app.analytics.ReturnAddCardLoadingAfter3dsScreen
import app.analytics.ReturnAddCardSuccess3dsScreen
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import cardstate.BindingFailure
import cardstate.CheckInfoReceived
import cardstate.ConfirmationRequired
import cardstate.InProgress
import kotlin.coroutines.Continuation
import payments.confirm3ds.ConfirmState
import payments.confirm3ds.LoadPageRequest

/**
 * Suspends while the card binding state is collected; cancelling the caller stops it. The merged
 * ProcessingCollector's kind 8, inline: the bank's check puts its page on the screen's state, the
 * check's end and the binding's are reported.
 */
internal class CheckoutStateCollector(
    private val store: CardBindingViewModel,
    completion: Continuation<*>?,
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(holder: StoreContextHolder) =
        store.cardBindingInteractor.state.collect { event ->
            when (event) {
                is ConfirmationRequired -> store.metrica.handle(ReturnAddCardLoadingAfter3dsScreen.INSTANCE)
                is BindingFailure -> store.metrica.handle(ReturnAddCardError3dsScreen.INSTANCE)
                is CheckInfoReceived -> store.metrica.handle(ReturnAddCardSuccess3dsScreen.INSTANCE)
                is InProgress -> holder.collectLatestState { context ->
                    ConfirmState((context.state as ConfirmState).titles, LoadPageRequest(event.redirectUrl))
                }
                else -> Unit
            }
        }
}
