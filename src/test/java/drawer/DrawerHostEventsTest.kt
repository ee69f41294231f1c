/*
 * Runs drawer events end to end against the app's React host. A real ReactDrawerLayout is
 * measured, laid out, opened and closed, and the JavaScript calls the host records must show the
 * drawer events tagged with the view's id. Opening and closing without animation each give a slide
 * event before the open or close event.
 */
package drawer

import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.lorlavex.MainApplication
import coroutines.CoroutineBuilders
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerHostEventsTest {
    @Test
    fun openingAndClosingTheDrawerReachJavaScriptTaggedWithTheViewsId() {
        val host = (RuntimeEnvironment.getApplication() as MainApplication).reactNativeHost
        // As the drawer's view manager makes the view and adds its event emitter.
        val layout = ReactDrawerLayout(host.reactInstanceManager).apply { id = 11 }
        // The first child is the content, and the second child, with START gravity, is the drawer
        // that openDrawer(Gravity.START) acts on.
        layout.addView(View(layout.context), DrawerLayout.LayoutParams(100, 100))
        layout.addView(View(layout.context), DrawerLayout.LayoutParams(80, 100, Gravity.START))
        layout.addDrawerListener(DrawerEventDispatcher(layout, CoroutineBuilders.getEventDispatcherForReactTag(host.reactInstanceManager, layout.id)))
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 100, 100)

        layout.openDrawer(Gravity.START, false)
        layout.closeDrawer(Gravity.START, false)
        // Idling the main looper runs the queued work before the recorded JavaScript calls are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The prefix keeps only receiveEvent calls for tag 11 whose event name starts with
        // topDrawer, and the second comma-separated field of each call is that event name.
        val events = host.javaScript.calls.filter { it.startsWith("RCTEventEmitter.receiveEvent [11, topDrawer") }
        assertEquals(listOf("topDrawerSlide", "topDrawerOpen", "topDrawerSlide", "topDrawerClose"), events.map { it.split(", ")[1] })
    }
}
