package app.state

import app.analytics.ContinueAddCardPaymentShown
import app.flow2.MappingFlowCollector
import com.facebook.imagepipeline.nativecode.b_2

class FlowCollectSuspend(private val store: TokenScreenViewModel) {
    suspend operator fun invoke() {
        // The event is reported before collect, which suspends until the flow completes.
        store.metrica.report(ContinueAddCardPaymentShown)
        b_2.invokeWithUnit(store.defaultCardUseCase).collect(MappingFlowCollector(TokenEffectCollector(store, 0), store.tokenPaymentDetailsUseCase, 1))
    }
}
