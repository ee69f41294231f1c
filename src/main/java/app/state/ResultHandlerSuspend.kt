/*
 * Reacts to a confirmation side effect. Loading does nothing, and an error launches
 * TimedRetrySuspend. Idle passes reducer kind 0 to collectLatestState. Cancellation passes kind 1
 * and then reports the result through tokenFinishHandler. Any other side effect is ignored.
 */
package app.state

import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.image2.launchCollect
import payment.CancelledState
import payment.ErrorResult
import payment.IdleState
import payment.LoadingState
import payment.ConfirmSideEffect

class ResultHandlerSuspend(private val result: ConfirmSideEffect, private val store: TokenScreenViewModel) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(holder: StoreContextHolder) {
        when (result) {
            is LoadingState -> return
            is ErrorResult -> {
                launchCollect(store, TimedRetrySuspend(store))
            }
            is IdleState -> holder.collectLatestState(ReducerLambda(store, 0))
            is CancelledState -> {
                holder.collectLatestState(ReducerLambda(store, 1))
                store.tokenFinishHandler.reportResult()
            }
            else -> {}
        }
    }
}
