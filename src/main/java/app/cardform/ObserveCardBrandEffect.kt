package app.cardform

import app.detail.ProcessingCollector
import app.metrica2.MetricaHolder

class ObserveCardBrandEffect(
    private val store: AddCardStore
) {

    suspend operator fun invoke()  {
        val _state = MetricaHolder(store.metrica)
        // collect suspends until the interactor's flow completes, so this effect runs for as long
        // as that flow does.
        store.cardBindingInteractor.state.collect(
            ProcessingCollector(3, _state, store)
        )
    }
}
