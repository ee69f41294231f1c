package app.image2

import app.flow3.StateContext
import app.flow3.StoreContextHolder
import app.flow3.StoreHolder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin forms of PipelineUtils' store calls, for the store blocks written in Kotlin. */

/** Reduces the store's state with [lambda] (it receives the current state as a StateContext). */
suspend fun StoreContextHolder.collectLatestState(lambda: (StateContext) -> Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> {
        @Suppress("UNCHECKED_CAST")
        PipelineUtils.collectLatestState(this, lambda as (Any?) -> Any?, it)
    }
}

/** Sends [newState] to the store's side effects. */
suspend fun StoreContextHolder.emitState(newState: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { PipelineUtils.emitState(this, newState, it) }
}

/** Queues [block] on [owner]'s store, as PipelineUtils.launchCollect does. */
fun launchCollect(owner: StoreHolder, block: suspend (StoreContextHolder) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    PipelineUtils.launchCollect(owner, block as Function2<Any?, Any?, Any?>)
}
