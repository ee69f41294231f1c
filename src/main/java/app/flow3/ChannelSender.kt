/*
 * Lets the store's effect sending be called as a raw two-argument function.
 */
package app.flow3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ChannelSender(private val store: Store, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    /**
     * Starts send with the caller's continuation and returns its result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?, continuation: Any?): Any? =
        ::send.startCoroutineUninterceptedOrReturn(event, continuation as Continuation<Unit>)

private suspend fun send(event: Any?) =
    store.effects.send(event)
}
