package go

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Renamed kotlinx.coroutines helpers. */
object LazyFactory {
    /** coroutineScope(block). */
    suspend fun runInScope(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}
