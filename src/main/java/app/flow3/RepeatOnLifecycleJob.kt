/*
 * Starts work tied to a LifecycleOwner by wrapping block, start and the store holder in a
 * StoreEffectCoroutine, then handing it to LazyFactory.runInScope.
 */
package app.flow3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.o0_2
import go.LazyFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RepeatOnLifecycleJob(
    private val source: LifecycleOwner,
    private val state: Lifecycle.State,
    private val block: Function1<Any?, Unit>,
    private val start: Function1<Any?, Unit>,
    private val collect: StoreHolder,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    val lifecycle: Lifecycle = source.lifecycle
    // j is built before the state check, so it is created even when the call then throws.
    val j = StoreEffectCoroutine(block, start, collect, null)
    // INITIALIZED is rejected before the DESTROYED check, so even a destroyed lifecycle throws for
    // it.
    if (state == Lifecycle.State.INITIALIZED)
        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
    // A destroyed lifecycle never reaches the target state again, so nothing is started.
    if (lifecycle.currentState != Lifecycle.State.DESTROYED)
        // o0_2 receives the lifecycle, the target state and j.
        LazyFactory.runInScope(o0_2(lifecycle, state, j, null))
}
}
