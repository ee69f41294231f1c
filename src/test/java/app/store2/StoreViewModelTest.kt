/*
 * Runs a store view model's launched block under Robolectric and checks what it renders, what side
 * effects it sends, and the state it ends with. Rendered states and side effects are collected
 * against a real activity's lifecycle first. Then a block reduces the state and sends one effect.
 * The private reduce and send extensions pass their raw continuation to the pipeline helpers, so
 * the block reads like the store's own DSL. The main looper has to be idled after collection
 * starts and again after the launch, because both deliver their work through Dispatchers.Main.
 */
package app.store2

import android.os.Looper
import androidx.activity.ComponentActivity
import app.flow3.DefaultStoreConfig
import app.flow3.StateContext
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils
import coroutines.ScopeProvider
import dispatchers.AppDispatchers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.Router

@RunWith(RobolectricTestRunner::class)
class StoreViewModelTest {
    /**
     * All three roles share the real Main, IO and Default dispatchers; only Main is driven by
     * idling the Robolectric looper.
     */
    private val dispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)

    /**
     * The smallest view model over the store: the state is an Int starting at 0 and the effects
     * are Strings.
     */
    private class CounterViewModel(config: DefaultStoreConfig, router: Router) : StoreViewModel<Int, String>(0, config, router)

    /**
     * suspendCoroutineUninterceptedOrReturn needs the lambda to return either the result or
     * COROUTINE_SUSPENDED, so the helper's return value is passed straight back.
     */
    private suspend fun StoreContextHolder.reduce(reducer: (StateContext) -> Any?) =
        suspendCoroutineUninterceptedOrReturn<Any?> {
            @Suppress("UNCHECKED_CAST")
            PipelineUtils.collectLatestState(this, reducer as (Any?) -> Any?, it)
        }

    private suspend fun StoreContextHolder.send(effect: Any?) =
        suspendCoroutineUninterceptedOrReturn<Any?> { PipelineUtils.emitState(this, effect, it) }

    @Test
    fun aLaunchedBlockReducesTheRenderedStateAndSendsItsSideEffect() {
        val viewModel = CounterViewModel(DefaultStoreConfig(ScopeProvider(dispatchers), dispatchers), Router {})
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val rendered = mutableListOf<Any?>()
        val sideEffects = mutableListOf<Any?>()
        PipelineUtils.collectWithLifecycle(viewModel, activity, { rendered += it }, { sideEffects += it })
        // Lets the collection reach the activity's started state and render the initial 0 before
        // the block runs.
        shadowOf(Looper.getMainLooper()).idle()

        val block: suspend StoreContextHolder.() -> Unit = {
            reduce { (it.state as Int) + 1 }
            send("saved")
        }
        @Suppress("UNCHECKED_CAST")
        PipelineUtils.launchCollect(viewModel, block as Function2<Any?, Any?, Any?>)
        shadowOf(Looper.getMainLooper()).idle()

        // 0 comes from collection starting, and 1 comes from the reducer adding one to it; no
        // other state is rendered in between.
        assertEquals(listOf(0, 1), rendered)
        assertEquals(listOf("saved"), sideEffects)
        assertEquals(1, viewModel.store.readOnlyState.value)
    }
}
