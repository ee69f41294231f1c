package androidx.compose.ui.platform

import addcard.CardBindingViewModel
import app.events.ExitEvent
import cardstate.CheckInfoReceived
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged flow collectors (minified name); kind 1: the add-card graph's card-binding states. A
 * bound card leaves the graph (ExitEvent first, then back), as addcard.NavigationCoroutine does for
 * a user whose billing contact is complete; its way to the contact screen waits for that screen's
 * route (navigation.routes.BillingPriveVex).
 */
class x2_2(private val viewModel: CardBindingViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CheckInfoReceived) {
            viewModel.eventFlow.send(ExitEvent)
            viewModel.router.goBack()
        }
    }
}
