/*
 * Takes each block from the store's intents and launches it in scope, where LaunchedBlock runs it
 * against the store's handlers.
 */
package app.flow3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChannelConsumer(private val store: Store, private val scope: CoroutineScope, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The loop suspends between items and lasts as long as intents yields them, and each block
     * gets its own coroutine.
     */
    override suspend fun invoke(launched: CoroutineScope) {
    @Suppress("UNCHECKED_CAST")
    for (block in store.intents) scope.launch { LaunchedBlock(store, block as suspend StoreHandlers.() -> Unit) }
    }
}
