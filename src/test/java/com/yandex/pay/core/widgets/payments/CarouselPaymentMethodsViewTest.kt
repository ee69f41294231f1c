/*
 * Checks that the payment-methods carousel turns the cards submitted to its adapter into child
 * views, and that it reports a clicked card's id through onPaymentSelected. The card helper wraps
 * a UserCardInfo with a given id, last four digits and the VISA network into a contract. The test
 * submits two cards, lays the view out at a fixed size, reads both rows' texts and clicks the
 * second row.
 */
package com.yandex.pay.core.widgets.payments

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import app.cards.CardId
import app.cards.UserCardContract
import app.cards.UserCardInfo
import io.lorlavex.acrostretch.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarouselPaymentMethodsViewTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun card(id: String, last4: String) =
        UserCardContract(UserCardInfo(CardId(id), null, last4, "VISA", R.drawable.ypay_ic_card_network_visa), 1)

    @Test
    fun theCarouselBindsTwoCardsAndReportsTheClickedOnesId() {
        val view = CarouselPaymentMethodsView(context, null)
        val selected = mutableListOf<Any?>()
        view.onPaymentSelected = { selected += it }
        view.paymentMethodsAdapter.submitList(listOf(card("c1", "1234"), card("c2", "5678")))
        // The view is measured and laid out at 1080 by 400 before childCount is read, because the
        // adapter's rows appear as children only after a layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 400)

        assertEquals(2, view.childCount)
        for ((i, last4) in listOf("1234", "5678").withIndex()) {
            val item = view.getChildAt(i)
            // The last four digits are formatted through the small last4 string resource, so the
            // expected text is built the same way rather than hard-coded.
            assertEquals(context.getString(R.string.ypay_card_last4_small, last4), item.findViewById<TextView>(R.id.ypay_carousel_card_last4).text.toString())
            assertEquals("VISA", item.findViewById<TextView>(R.id.ypay_carousel_card_network).text.toString())
        }
        // Clicking child 1 reports CardId("c2"), the id of the second submitted card, not its
        // position.
        view.getChildAt(1).performClick()
        assertEquals(listOf(CardId("c2")), selected)
    }
}
