package app.cardform

import app.detail.ProcessingCollector
import com.facebook.imagepipeline.nativecode.b_2
import flows.TransformedFlow
import app.flow3.StoreContextHolder

class ObserveCardFieldsEffect(
    private val store: AddCardStore
) {
    suspend operator fun invoke(_state: StoreContextHolder) {
        // Suspends for the life of the fields flow; every transformed value goes to
        // ProcessingCollector kind 4.
        val source = b_2.invokeWithUnit(store.cardFieldsState)
        val cardsFlow = TransformedFlow(source, CardFieldsOperator(0, null))
        cardsFlow.collect(ProcessingCollector(4, _state, store))
    }
}
