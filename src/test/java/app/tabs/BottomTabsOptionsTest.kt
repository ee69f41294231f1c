/*
 * Checks that per-tab options, laid over the bottom tabs' defaults, reach the tab views once those
 * views exist. The presenter gets two tab entries and a defaults config. An options task is posted
 * to its listener holder before any view is set. A TabLayout with two items is then built on the
 * host's React context and handed to the holder. The home tab's own selected colour and badge win
 * over the defaults. The cart tab has no options of its own, so it takes the default grey text and
 * 14sp font.
 */
package app.tabs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.widget.TextView
import animation2.TabIconState
import app.ui.model.FontConfig
import app.ui.model.RenderConfig
import app.zenvolio.TabEntry
import com.facebook.react.uimanager.l0_2
import com.lorlavex.MainActivity
import com.lorlavex.MainApplication
import holder.ListenerHolder
import modules.ModuleDependencies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import params.IntOption
import params.IntegerOption
import params.Param
import widget.TabLayout

@RunWith(RobolectricTestRunner::class)
class BottomTabsOptionsTest {
    @Test
    fun theBottomTabsApplyTheirOptionsAndIcons() {
        val host = (RuntimeEnvironment.getApplication() as MainApplication).reactNativeHost
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Two tabs with their own options over the bottom tabs' defaults, as JavaScript set them.
        val home = TabEntry("home", RenderConfig().apply {
            tabProperties.selectedTextColor = IntegerOption(Color.RED)
            tabProperties.badge = Param("3")
        })
        val cart = TabEntry("cart", RenderConfig())
        val defaults = RenderConfig().apply {
            tabProperties.textColor = IntegerOption(Color.GRAY)
            tabProperties.fontSize = IntOption(14)
        }
        // The defaults are the last argument, so a field the tab leaves unset falls back to it, as
        // the cart's colour and size show below.
        val presenter = ClassMetadata(activity, arrayListOf(home, cart), ModuleDependencies.OPEN, FontConfig(), defaults)
        // The options wait for the bottom tabs' view, made on the host's React context.
        val holder = presenter.listenerHolder as ListenerHolder
        holder.post(ViewPropsApplier(presenter, 1))
        val tabs = TabLayout(l0_2(host.reactInstanceManager, activity))
        tabs.items.add(TabIconState("Home", ColorDrawable(Color.BLACK), null, ""))
        tabs.items.add(TabIconState("Cart", ColorDrawable(Color.BLACK), null, ""))
        // createItems runs after both items are added, so tabViews holds home at index 0 and cart
        // at index 1.
        tabs.createItems()
        // The view is set only after the post, so the posted task has to wait for it as the
        // comment above says.
        holder.set(tabs)
        // The cart's icon, loaded.
        val cartIcon = ColorDrawable(Color.GREEN)
        DrawableUpdater(tabs, 1, 0).n(cartIcon)

        val homeView = tabs.tabViews[0] as TextView
        val cartView = tabs.tabViews[1] as TextView
        assertEquals(Color.RED, homeView.currentTextColor)
        // The badge "3" is appended to the tab title in the content description: "Home" becomes
        // "Home, 3".
        assertEquals("Home, 3", homeView.contentDescription)
        assertEquals(Color.GRAY, cartView.currentTextColor)
        // 14sp is converted to pixels with the activity's display metrics and compared within
        // 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, activity.resources.displayMetrics), cartView.textSize, 0.01f)
        // compoundDrawables is ordered left, top, right, bottom, so index 1 expects the loaded
        // icon above the cart's text.
        assertSame(cartIcon, cartView.compoundDrawables[1])
    }
}
