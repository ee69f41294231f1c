/*
 * Tests CommandRouter over an ActivityResultRouter for the token activity. Once the looper runs
 * it, a back command with nothing to pop finishes the activity with the Cancelled result. A
 * command sent while detached waits for the next attach. The router's scope uses Dispatchers.Main,
 * which Robolectric runs on its main looper, so tests idle that looper before checking.
 */
package app.navigation3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import app.session.ActivityResultRouter
import coroutines.ScopeProvider
import dispatchers.AppDispatchers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pay.token.Cancelled
import pay.token.PaymentResult
import token.presentation.factories.TokenActivityFactory

@RunWith(RobolectricTestRunner::class)
class CommandRouterTest {
    private val dispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val router = CommandRouter(ScopeProvider(dispatchers), emptyMap<Any, Any>())

    /** The token activity's navigator, over a controller with nothing on its back stack. */
    private val navigator = ActivityResultRouter(FullscreenNavigatorSettings(TokenActivityFactory(activity), NavController(activity)))

    /**
     * Runs every task queued on the main looper, so commands posted through Dispatchers.Main have
     * run before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun assertFinishedCancelled() {
        assertTrue(activity.isFinishing)
        assertEquals(1, shadowOf(activity).resultCode)
        // assertSame: the extra under "result_key" must be the Cancelled singleton itself, not an
        // equal copy.
        assertSame(Cancelled.instance, shadowOf(activity).resultIntent.getParcelableExtra<PaymentResult>("result_key"))
    }

    @Test
    fun backWithNothingLeftToPopFinishesTheActivityWithCancelledUnderResultCode1() {
        router.attach(navigator)
        router.goBack()
        idle()
        assertFinishedCancelled()
    }

    @Test
    fun commandsSentWhileNoNavigatorIsAttachedWaitForTheNextAttach() {
        router.attach(navigator)
        router.detach()
        router.goBack()
        idle()
        // Even with the looper idle, a command sent with no navigator attached has done nothing.
        assertFalse(activity.isFinishing)

        router.attach(navigator)
        // No idle here: the held back command must run during attach itself.
        assertFinishedCancelled()
    }
}
