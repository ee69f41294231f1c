/*
 * Streams a store's state to a collector. Unless the current state is a ContactFieldState, it
 * first dispatches a ConstraintSetHolder to the store's listeners, then builds the flow from
 * store.state and a StateReducer seeded with that state.
 */
package app.store

import kotlinx.coroutines.flow.FlowCollector
import xt.q_2

suspend fun collectStoreState(
    store: StoreHolder,
    flowValue: FlowCollector<StoreState>
) {
    val currentState = store.state.value

    if(currentState !is ContactFieldState) {
        val stateProvider: ConstraintSetHolder = ConstraintSetHolder(currentState)
        store.listenerHolder.dispatch(stateProvider)
    }

    val stateReducer: StateReducer = StateReducer(currentState, null)
    val flow = q_2(store.state, stateReducer, 0)

    val renderSink = StateFlowCollector(flow, 0)
    renderSink.collect(flowValue)
}
