package app.collectors

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.events.ExitEvent
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment
import kotlinx.coroutines.flow.FlowCollector

/** A screen's collector of its shared view model's events; kind 1: the add-card screen's. */
class EventCollector(private val fragment: AddCardFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The add-card graph is left once the card is bound: the keyboard goes with it.
        if (value == ExitEvent) {
            val view = fragment.view ?: return
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
