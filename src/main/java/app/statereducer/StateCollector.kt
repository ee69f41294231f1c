/*
 * Feeds each state emitted by the source's store flow into an id-0 StateEventCollector for the
 * given holder, suspending while collecting.
 */
package app.statereducer

import app.flow3.StoreContextHolder

class StateCollector(private val source: FlowSource) {
    suspend fun collectState(holder: StoreContextHolder) {
        source.stores.stateFlow.collect(
            StateEventCollector(
                holder = holder,
                id = 0
            )
        )
    }
}
