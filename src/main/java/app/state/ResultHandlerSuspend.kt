package app.state

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils
import payment.CancelledState
import payment.ErrorResult
import payment.IdleState
import payment.LoadingState
import payment.ResultState

class ResultHandlerSuspend(private val result: ResultState, private val store: TokenScreenViewModel) {
    suspend operator fun invoke(holder: StoreContextHolder) {
        // Loading and unlisted result types leave the state untouched.
        when (result) {
            is LoadingState -> return
            is ErrorResult -> {
                val exception = result.exception
                // Errors hand off to TimedRetrySuspend, which sets the failure step, waits, then
                // finishes.
                PipelineUtils.launchCollect(store, TimedRetrySuspend(store))
            }
            is IdleState -> PipelineUtils.collectLatestState(holder, ReducerLambda(store, 0))
            is CancelledState -> {
                // The reducer runs before the finish handler, so the step is set first.
                PipelineUtils.collectLatestState(holder, ReducerLambda(store, 1))
                store.tokenFinishHandler.handle()
            }
            else -> {}
        }
    }
}
