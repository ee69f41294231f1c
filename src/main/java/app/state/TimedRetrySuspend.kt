/*
 * Emits a fresh ScreenModel, then passes reducer kind 2 (payment step value 4) to
 * collectLatestState and logs PaymentTransactionFailureScreenShown. After waiting three seconds,
 * it reports the result through tokenFinishHandler.
 */
package app.state

import app.analytics.PaymentTransactionFailureScreenShown
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.image2.emitState
import app.ui3.ScreenModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class TimedRetrySuspend(private val store: TokenScreenViewModel) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(holder: StoreContextHolder) {
        holder.emitState(ScreenModel())
        holder.collectLatestState(ReducerLambda(store, 2))
        store.metrica.handle(PaymentTransactionFailureScreenShown.INSTANCE)
        // If the coroutine is cancelled during this delay, the CancellationException ends the call
        // before reportResult runs.
        delay(3.seconds)
        store.tokenFinishHandler.reportResult()
    }
}
