/*
 * Collects events for owner only while it is enabled; a disabled owner returns at once.
 */
package state

import input.EventScope
import kotlinx.coroutines.coroutineScope

internal suspend inline fun EventScope.ObserveWhenActive(owner: GestureOwner): Unit =
    if (owner.enabled) coroutineScope {

        // coroutineScope returns only after the launched watcher child also completes.
        CollectFlowJob(this, this@ObserveWhenActive, owner)
    } else Unit
