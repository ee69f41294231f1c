/*
 * Tests the drawer's bridge from Android to React under Robolectric. The first case calls the four
 * DrawerListener callbacks on DrawerEventDispatcher directly and records what it dispatches. It
 * then checks each event's name, the layout's id as its view tag, and the slide offset and drawer
 * state they carry. The second case checks that ReactDrawerLayout.setDrawerGravity and drawerWidth
 * only change the layout params of a second child and leave the first child, the content,
 * untouched.
 */
package drawer

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import org.robolectric.RuntimeEnvironment
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.views.drawer.events.DrawerSlideEvent
import com.facebook.react.views.drawer.events.DrawerStateChangedEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerEventDispatcherTest {
    private val context = BridgeReactContext(RuntimeEnvironment.getApplication())

    @Test
    fun drawerCallbacksBecomeTheirEventsForTheLayoutsView() {
        val events = mutableListOf<Event<*>>()
        // One lambda implements the whole EventDispatcher interface through a dynamic proxy: it
        // records the events passed to dispatchEvent in call order and does nothing for any other
        // method.
        val dispatcher = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventDispatcher::class.java)) { _, method, args ->
            if (method.name == "dispatchEvent") events += args[0] as Event<*>
            null
        } as EventDispatcher
        // The id 7 is the view tag each of the four events must carry.
        val layout = ReactDrawerLayout(context).apply { id = 7 }
        val listener = DrawerEventDispatcher(layout, dispatcher)
        val drawer = View(context)

        listener.onDrawerOpened(drawer)
        listener.onDrawerSlide(drawer, 0.25f)
        listener.onDrawerStateChanged(DrawerLayout.STATE_SETTLING)
        listener.onDrawerClosed(drawer)

        assertEquals(listOf("topDrawerOpen", "topDrawerSlide", "topDrawerStateChanged", "topDrawerClose"), events.map { it.eventName })
        assertEquals(listOf(7, 7, 7, 7), events.map { it.viewTag })
        assertEquals(0.25f, (events[1] as DrawerSlideEvent).getOffset())
        assertEquals(DrawerLayout.STATE_SETTLING, (events[2] as DrawerStateChangedEvent).getDrawerState())
    }

    @Test
    fun onlyTheSecondOfTwoChildrenTakesTheDrawerGravityAndWidth() {
        val layout = ReactDrawerLayout(context)
        val content = View(context)
        val drawer = View(context)
        layout.addView(content, DrawerLayout.LayoutParams(100, 100))
        layout.setDrawerGravity(Gravity.END)
        // With only one child, setting the gravity leaves the content's gravity at NO_GRAVITY.
        assertEquals(Gravity.NO_GRAVITY, (content.layoutParams as DrawerLayout.LayoutParams).gravity)

        layout.addView(drawer, DrawerLayout.LayoutParams(100, 100))
        // The width is set before the gravity is applied again, and the asserts expect the second
        // child to get both END and a width of 240.
        layout.drawerWidth = 240
        layout.setDrawerGravity(Gravity.END)

        val params = drawer.layoutParams as DrawerLayout.LayoutParams
        assertEquals(Gravity.END, params.gravity)
        assertEquals(240, params.width)
        assertEquals(Gravity.NO_GRAVITY, (content.layoutParams as DrawerLayout.LayoutParams).gravity)
    }
}
