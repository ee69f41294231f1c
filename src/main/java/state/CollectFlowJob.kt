/*
 * Starts an OwnerWatcher for owner in scope, then suspends while the flow's events are fed into an
 * EventCollector until collection ends or is cancelled.
 */
package state

import input.EventScope
import input.EventScopeNode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun CollectFlowJob(scope: CoroutineScope, flow: EventScope, owner: GestureOwner) {
    // UNDISPATCHED runs the watcher immediately until its first suspension, before event
    // collection starts.
    scope.launch(start = CoroutineStart.UNDISPATCHED, block = OwnerWatcher(owner, null))
    try {
        val collector = EventCollector(owner, null, scope)
        (flow as EventScopeNode).awaitEvents(collector)
    } catch (cause: CancellationException) {
        // Cancellation is ignored only while the scope is still active; when the scope itself is
        // cancelled, it is rethrown.
        if (!scope.isActive) throw cause
    }
}
