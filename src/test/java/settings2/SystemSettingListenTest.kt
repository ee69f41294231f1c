/*
 * Checks that Wi-Fi-state and airplane-mode broadcasts reach JavaScript as device events once the
 * SystemSetting module listens for both. The test starts both listeners through the module with
 * recorded promises, sends the two system broadcasts, drains the main looper so the receivers run,
 * and compares the host's recorded JavaScript calls in order.
 */
package settings2

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import com.lorlavex.MainApplication
import com.ninty.system.setting.SystemSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.RecordedPromise

@RunWith(RobolectricTestRunner::class)
class SystemSettingListenTest {
    @Test
    fun wifiAndAirplaneBroadcastsReachJavaScriptOnceItListens() {
        val application = RuntimeEnvironment.getApplication() as MainApplication
        val host = application.reactNativeHost
        val module = host.getNativeModule("SystemSetting") as SystemSetting
        val promise = RecordedPromise()
        module.activeListener("wifi", promise)
        module.activeListener("airplane", RecordedPromise())
        // Only the Wi-Fi listener's promise is checked; the airplane one is handed over and not
        // inspected.
        assertTrue(promise.resolved)

        application.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED))
        // What the airplane mode's setting is, as the receiver reads it.
        @Suppress("DEPRECATION") Settings.System.putInt(application.contentResolver, Settings.System.AIRPLANE_MODE_ON, 1)
        application.sendBroadcast(Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", true))
        // Without idling the main looper the receivers would not have run before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        // The Wi-Fi event carries false because WIFI_STATE_DISABLED was sent; the airplane event
        // carries true, matching the stored setting and the broadcast's state extra.
        assertEquals(listOf("RCTDeviceEventEmitter.emit [EventWifiChange, false]", "RCTDeviceEventEmitter.emit [EventAirplaneChange, true]"), host.javaScript.calls)
    }
}
