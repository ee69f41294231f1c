/*
 * When invoked, reports ContinueAddCardPaymentShown to metrica and then suspends while collecting
 * the flow built from defaultCardUseCase into a MappingFlowCollector that wraps a kind-0
 * TokenEffectCollector together with tokenPaymentDetailsUseCase.
 */
package app.state

import app.analytics.ContinueAddCardPaymentShown
import app.flow2.MappingFlowCollector
import app.flow3.StoreContextHolder
import com.facebook.imagepipeline.nativecode.b_2

class FlowCollectSuspend(private val store: TokenScreenViewModel) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(holder: StoreContextHolder) {
        store.metrica.handle(ContinueAddCardPaymentShown.INSTANCE)
        b_2.invokeWithUnit(store.defaultCardUseCase).collect(MappingFlowCollector(TokenEffectCollector(store, 0), store.tokenPaymentDetailsUseCase, 1))
    }
}
