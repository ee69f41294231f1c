package app.state

import app.analytics.PaymentTransactionFailureScreenShown
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils
import app.ui3.ScreenModel
import scheduling.LazyFactory
import kotlin.time.DurationUnit
import timing.EmptyProvider

class TimedRetrySuspend(private val store: TokenScreenViewModel) {
    suspend operator fun invoke(holder: StoreContextHolder) {
        // Emits a fresh ScreenModel, then sets the step with reducer kind 2 before reporting.
        PipelineUtils.emitState(holder, ScreenModel())
        PipelineUtils.collectLatestState(holder, ReducerLambda(store, 2))
        store.metrica.report(PaymentTransactionFailureScreenShown)
        // The finish handler runs only after a three-second delay.
        val duration = EmptyProvider.duration(3, DurationUnit.SECONDS)
        LazyFactory.delay(duration)
        store.tokenFinishHandler.handle()
    }
}
