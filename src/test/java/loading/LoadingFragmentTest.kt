/*
 * Tests LoadingFragment against a LoadingViewModel built on StoreViewModel with real dispatchers.
 * The fragment must first show the initial LoadingState. After a state update is pushed through
 * PipelineUtils, it must show the new state. The title and subtitle come from string resources,
 * and a null one shows as empty text.
 */
package loading

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.flow3.DefaultStoreConfig
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils
import app.store2.StoreViewModel
import coroutines.ScopeProvider
import dispatchers.AppDispatchers
import io.lorlavex.acrostretch.R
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
class LoadingFragmentTest {
    private val dispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)

    class LoadingViewModel(config: DefaultStoreConfig) :
        StoreViewModel<LoadingState, Any>(LoadingState(R.string.card_payment_pay, null, null), config, Router {})

    /**
     * Overriding viewModel makes the fragment use the instance the test built.
     */
    class Screen(override val viewModel: LoadingViewModel) : LoadingFragment()

    @Test
    fun rendersTheLoadingStatesItsViewModelHoldsAndSets() {
        // The same dispatchers are given to both the scope provider and the store config.
        val viewModel = LoadingViewModel(DefaultStoreConfig(ScopeProvider(dispatchers), dispatchers))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen(viewModel)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Idling runs posted main-looper work before the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.card_payment_pay), screen.binding.title.text.toString())
        assertEquals("", screen.binding.subtitle.text.toString())

        // The block hands its continuation to collectLatestState, together with a reducer that
        // ignores the old state and returns one with only the cancel subtitle set.
        val block: suspend StoreContextHolder.() -> Unit = {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                PipelineUtils.collectLatestState(this, { LoadingState(null, R.string.card_payment_cancel, null) }, it)
            }
        }
        // At runtime a suspend lambda with a receiver is a function of the receiver and a
        // continuation, which is why it can be cast to Function2.
        @Suppress("UNCHECKED_CAST")
        PipelineUtils.launchCollect(viewModel, block as Function2<Any?, Any?, Any?>)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("", screen.binding.title.text.toString())
        assertEquals(activity.getString(R.string.card_payment_cancel), screen.binding.subtitle.text.toString())
    }
}
