/*
 * Checks the number DeviceTypeResolver gives for the device under Robolectric. Resource qualifiers
 * set the smallest screen width, and the shadow UiModeManager sets the UI mode.
 */
package device

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DeviceTypeResolverTest {
    /**
     * This is a getter, so it returns the application of the test being run.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "sw360dp")
    fun aNarrowScreenIsAHandset() {
        assertEquals(1, DeviceTypeResolver(context).deviceType)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun aScreenSixHundredDpWideIsATablet() {
        assertEquals(2, DeviceTypeResolver(context).deviceType)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun theTelevisionUiModeWinsOverTheScreenSize() {
        // With the television mode set, the 600dp width that gives 2 in the previous case no
        // longer decides, and the result is 3.
        shadowOf(context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        assertEquals(3, DeviceTypeResolver(context).deviceType)
    }
}
