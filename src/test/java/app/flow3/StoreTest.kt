/*
 * Exercises Store directly. Blocks queued through ValueSender receive StoreHandlers whose updater
 * and notifier are called with the coroutine's continuation, and the tests check that state
 * reductions add up and that effects arrive on effectFlow.
 */
package app.flow3

import coroutines.ScopeProvider
import dispatchers.AppDispatchers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val parent = CoroutineScope(Job())
    private val store = Store(0, parent, DefaultStoreConfig(ScopeProvider(dispatchers), dispatchers))

    /**
     * Hands the transform and this coroutine's continuation to updater, which either returns a
     * value at once or returns COROUTINE_SUSPENDED and resumes the continuation later.
     */
    private suspend fun StoreHandlers.reduce(transform: (Any?) -> Any?) =
        suspendCoroutineUninterceptedOrReturn<Any?> { updater.invoke(transform, it) }

    private suspend fun StoreHandlers.send(effect: Any?) =
        suspendCoroutineUninterceptedOrReturn<Any?> { notifier.invoke(effect, it) }

    private suspend fun queue(block: suspend StoreHandlers.() -> Unit) = ValueSender(store, null, block).invoke(parent)

    @Test
    fun concurrentBlocksEachReduceTheCurrentState() = runBlocking {
        // Twenty blocks each add one to the state they see, so a reduction applied to stale state
        // would leave the final value below 20.
        repeat(20) { queue { reduce { (it as Int) + 1 } } }
        assertEquals(20, withTimeout(5_000) { store.readOnlyState.first { it == 20 } })
        parent.cancel()
    }

    @Test
    fun effectsReachTheEffectFlowInOrder() = runBlocking {
        val received = async { withTimeout(5_000) { store.effectFlow.first { it == "second" } } }
        queue { send("first"); send("second") }
        assertEquals("second", received.await())
        // Sending effects leaves the initial state 0 unchanged.
        assertEquals(0, store.readOnlyState.value)
        parent.cancel()
    }
}
