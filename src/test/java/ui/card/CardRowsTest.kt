/*
 * Robolectric tests, under the app theme, of two card rows: the accessory row hands its click
 * listener to its inner binding root, and the plus-points card shows or hides itself as its
 * label's text changes.
 */
package ui.card

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.yandex.pay.base.presentation.ypaybutton.plus.YandexPlusPointsView
import io.lorlavex.acrostretch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardRowsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun theAccessoryRowTakesClicksOnItsInnerRoot() {
        val row = AccessoryCardView(context)
        var clicks = 0
        row.setOnClickListener { clicks++ }
        // The listener must land on binding.root rather than on the outer row, so the row itself
        // reports none while one click on the root counts exactly once.
        assertFalse(row.hasOnClickListeners())
        assertTrue(row.binding.root.performClick())
        assertEquals(1, clicks)
        // The root's height is expected to be the card item height dimension rounded to whole
        // pixels.
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.ypay_card_item_height), row.binding.root.layoutParams.height)
    }

    @Test
    fun thePlusPointsCardHidesWhileItsLabelIsBlank() {
        val card = YandexPlusPointsView(context, null)
        val label = card.findViewById<TextView>(R.id.plus_text)
        label.text = "120"
        assertEquals(View.VISIBLE, card.visibility)
        // Whitespace-only text counts as blank, so the card goes GONE; setting "5" afterwards must
        // show it again, so visibility follows every text change, not only the first.
        label.text = "  "
        assertEquals(View.GONE, card.visibility)
        label.text = "5"
        assertEquals(View.VISIBLE, card.visibility)
        // The radius is compared with the raw float dimension, not a rounded pixel size.
        assertEquals(context.resources.getDimension(R.dimen.ypay_plus_points_view_radius), card.radius)
    }
}
