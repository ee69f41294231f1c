/*
 * Runs collector with a new StoreContextHolder, built from the given handlers, as its receiver.
 */
package app.flow3

import kotlin.coroutines.Continuation

class StateCollector(private val collector: suspend StoreContextHolder.() -> Unit, completion: Continuation<*>?) :
    suspend (StoreHandlers) -> Unit {
override suspend fun invoke(
    handlers: StoreHandlers
) = collector(StoreContextHolder(handlers))
}
