/*
 * Feeds a down event and an up event to a TapGestureDetector prepared on a View, and checks the
 * state changes its listener reports.
 */
package app.gesture

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.lorlavex.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TapGestureDetectorTest {
    @Test
    fun aDownAndUpInPlaceIsRecognisedAsATap() {
        val host = (RuntimeEnvironment.getApplication() as MainApplication).reactNativeHost
        val view = View(host.reactInstanceManager)
        val states = mutableListOf<Int>()
        // As the gesture handler module makes the handler and attaches it to the view.
        val tap = TapGestureDetector().apply {
            prepare(view, null)
            listener = GestureHandler.OnStateChangeListener { _, newState, _ -> states += newState }
        }
        // Both events share one down time; the up event comes 50 ms later and 1 px to the right,
        // close enough to still count as a tap.
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        val up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 11f, 10f, 0)

        // Each event is passed as both arguments of handle.
        tap.handle(down, down)
        tap.handle(up, up)

        assertEquals(listOf(GestureHandler.STATE_BEGAN, GestureHandler.STATE_ACTIVE, GestureHandler.STATE_END), states)
    }
}
