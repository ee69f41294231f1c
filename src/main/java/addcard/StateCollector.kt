/*
 * Suspends while consuming the shared view model's event channel as a flow. Each received event
 * goes to one collector only, here an EventCollector for this fragment.
 */
package addcard

import app.collectors.EventCollector
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment
import kotlinx.coroutines.flow.receiveAsFlow

class StateCollector(private val fragment: AddCardFragment) {
    suspend fun run() {
        fragment.sharedViewModel.eventFlow.receiveAsFlow().collect(EventCollector(fragment, 1))
    }
}
