/*
 * Builds a stack layout inside a Robolectric-launched MainActivity, adds a full-size React view
 * carrying the app bar's scrolling behaviour, then measures and lays it out at 400 by 800. The
 * stack's top bar must be its first child and the view held by the properties' ViewStateHolder,
 * spanning the width at the TopBarMetrics height, while the screen fills the rest below it.
 */
package ui.stack

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.tabs.ViewStateHolder
import com.facebook.react.uimanager.l0_2
import com.facebook.react.views.view.ReactViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.lorlavex.MainActivity
import com.lorlavex.MainApplication
import controllers.PropertyGroup
import metrics.TopBarMetrics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StackLayoutTest {
    @Test
    fun theStackLaysOutItsTopBarAndContent() {
        val host = (RuntimeEnvironment.getApplication() as MainApplication).reactNativeHost
        // setup() drives the activity through create, start and resume, so it can host the views
        // built below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // As the stack's controller makes its layout and adds its screen, a React view made on the
        // host's React context, under the top bar.
        val properties = PropertyGroup(ViewStateHolder())
        val stack = StackLayout(activity, properties, "stack1")
        val screen = ReactViewGroup(l0_2(host.reactInstanceManager, activity))
        // ScrollingViewBehavior makes the coordinator place this child below the AppBarLayout;
        // without it the screen would start at top 0 and sit under the top bar.
        stack.addView(screen, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply { behavior = AppBarLayout.ScrollingViewBehavior() })
        // EXACTLY specs fix the stack at 400 by 800 px, so the bounds checked below are exact:
        // with a top bar height h, the screen spans 0 to 400 across and h to 800 down.
        stack.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        stack.layout(0, 0, 400, 800)

        val topBar = properties.getTopBar()
        assertSame(topBar, stack.getChildAt(0))
        assertSame(topBar, (properties.component as ViewStateHolder).view)
        assertEquals(listOf(0, 0, 400, TopBarMetrics.getHeight(activity)), listOf(topBar.left, topBar.top, topBar.right, topBar.bottom))
        assertEquals(listOf(0, topBar.bottom, 400, 800), listOf(screen.left, screen.top, screen.right, screen.bottom))
    }
}
