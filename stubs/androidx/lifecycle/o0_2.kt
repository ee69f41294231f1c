package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Minified name of repeatOnLifecycle's inner block (androidx.lifecycle): runs the block each time
 * the lifecycle reaches the state, through the library's repeatOnLifecycle.
 */
class o0_2(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: Any,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        lifecycle.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)
}
