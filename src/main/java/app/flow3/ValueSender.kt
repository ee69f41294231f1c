/*
 * Sends value into the store's intents for ChannelConsumer to launch, and invoke suspends while
 * send does.
 */
package app.flow3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ValueSender(private val store: Store, completion: Continuation<*>?, private val value: suspend StoreHandlers.() -> Unit) :
    suspend (CoroutineScope) -> Unit {
override suspend fun invoke(
    scope: CoroutineScope
) = store.intents.send(value)
}
