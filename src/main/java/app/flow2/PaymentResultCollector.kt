/*
 * Applies one confirm side effect from the token checkout flow to the checkout's result repository
 * and to the screen state. Errors become a stored failure result, idle and cancelled states run
 * their reducers on the store, and loading is ignored.
 */
package app.flow2

import app.image2.collectLatestState
import app.reducers.ResultReducers
import app.flow3.StoreContextHolder
import pay.token.Cancelled
import pay.token.Failure
import payment.CancelledState
import payment.ConfirmSideEffect
import payment.ErrorResult
import payment.IdleState
import payment.LoadingState

internal class PaymentResultCollector(
    private val result: ConfirmSideEffect,
    private val store: TokenCheckoutViewModel
) : suspend (StoreContextHolder) -> Unit {

    override suspend fun invoke(scope: StoreContextHolder) {
        // An error result whose exception has no message is stored as a failure with the fixed
        // text transaction failure.
        when (result) {
            is LoadingState -> Unit
            is ErrorResult -> store.tokenResultRepository.setResult(
                Failure(
                    result.exception.message ?: "transaction failure"
                )
            )
            is IdleState -> scope.collectLatestState(ResultReducers.idle)
            is CancelledState -> {
                // The cancelled result is stored and its state applied first, and finish runs only
                // after that.
                store.tokenResultRepository.setResult(Cancelled.instance)
                scope.collectLatestState(ResultReducers.cancelled)
                store.tokenFinishHandler.reportResult()
            }
        }
    }

}
