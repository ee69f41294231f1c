/*
 * Checks that system-bar insets applied to a safe-area provider reach JavaScript through its
 * insets-change handler as one topInsetsChange event tagged with the provider's id, by comparing
 * the host's recorded JavaScript calls after the dispatch.
 */
package safearea

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lorlavex.MainApplication
import com.th3rdwave.safeareacontext.SafeAreaProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InsetsChangeHandlerTest {
    @Test
    fun aChangeOfTheWindowsInsetsReachesJavaScriptWithTheNewInsets() {
        val host = (RuntimeEnvironment.getApplication() as MainApplication).reactNativeHost
        // As the safe-area view manager makes the provider and sets its handler.
        val provider = SafeAreaProvider(host.reactInstanceManager).apply { id = 21 }
        provider.setOnInsetsChangeHandler(InsetsChangeHandler)

        // Top 24 and bottom 48 show up in the event as top=24.0 and bottom=48.0; the provider is
        // never laid out, so its frame stays all zero.
        ViewCompat.dispatchApplyWindowInsets(provider, WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build())

        assertEquals(
            listOf("RCTEventEmitter.receiveEvent [21, topInsetsChange, {insets={top=24.0, left=0.0, bottom=48.0, right=0.0}, frame={x=0.0, width=0.0, y=0.0, height=0.0}}]"),
            host.javaScript.calls,
        )
    }
}
