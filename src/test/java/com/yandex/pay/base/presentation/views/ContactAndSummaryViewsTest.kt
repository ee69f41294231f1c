/*
 * Tests the contact text field with its phone mask, the mask on its own, and the summary row's
 * states, all built directly on a themed context with no screen around them. The contact field
 * applies the mask as each character is typed, deleted or pasted, and reports the formatted text
 * to fieldHandler. InputMask lays digits into '_' slots, with autocomplete and empty-slot options
 * changing where the output stops. SummaryItemView changes its labels and visibilities when its
 * state is set.
 */
package com.yandex.pay.base.presentation.views

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.editor.EditTextState
import app.editor.ErrorState
import app.model.Currency2
import app.summary.SummaryItemState
import app.summary.SummaryItemStateView
import com.yandex.pay.base.presentation.views.contact.ContactEditText
import com.yandex.pay.base.presentation.views.payment.SummaryItemView
import io.lorlavex.acrostretch.R
import mask.InputMask
import masking.parseMask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class ContactAndSummaryViewsTest {
    /**
     * Wrapped in the app theme so the views can resolve their themed attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun phoneField(): ContactEditText {
        // The hint and the "phone" input type come in as XML attributes, the same way a layout
        // would set them.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ypay_contact_hint, "Phone")
            .addAttribute(R.attr.ypay_contact_input_type, "phone")
            .build()
        return ContactEditText(context, attrs)
    }

    @Test
    fun thePhoneFieldMasksDigitsAsTheyAreTypedAndDeleted() {
        val field = phoneField()
        val input = field.findViewById<EditText>(R.id.ypay_input_text)
        val reported = mutableListOf<String>()
        // Gets the formatted text after each change; the test reads only its last value.
        field.fieldHandler = { reported += it }
        assertEquals("Phone", field.findViewById<TextView>(R.id.ypay_input_hint).text.toString())

        // Typed one by one: the '+' and the spaces come by themselves, right after the digit before them.
        for (digit in "79123456789") input.text.append(digit)
        assertEquals("+7 912 345 67 89", input.text.toString())
        assertEquals("+7 912 345 67 89", reported.last())
        // The cursor ends after the last character, past the separators the mask inserted.
        assertEquals(input.text.length, input.selectionEnd)
        // The mask is not terminated: digits past its end are kept.
        input.text.append("0")
        assertEquals("+7 912 345 67 890", input.text.toString())

        // Deleting takes a separator away like any character; an empty field has no '+' left over.
        input.setText("+7 ")
        // Deleting the space from "+7 " leaves "+7"; deleting the 7 then leaves a lone '+', which
        // the field clears to "".
        input.text.delete(2, 3)
        assertEquals("+7", input.text.toString())
        input.text.delete(1, 2)
        assertEquals("", input.text.toString())
        assertEquals("", reported.last())

        // A pasted number, with or without its own separators, comes out in the same form.
        input.setText("8 (912) 345-67-89")
        // The leading 8 is kept as the first digit while the parentheses, spaces and dashes are
        // dropped, giving the same layout as typed input.
        assertEquals("+8 912 345 67 89", input.text.toString())
    }

    @Test
    fun theMaskLaysDigitsIntoItsSlots() {
        // '_' marks a digit slot and everything else is literal, so this mask has seven slots:
        // one, three and three.
        val mask = InputMask("+_ (___) ___".parseMask(), true)
        // Nine digits go in: 7, 912 and 345 fill the seven slots, and the two extra digits are
        // dropped, unlike the phone field.
        assertEquals("+7 (912) 345", mask.format("791234567"))
        // Output stops right after the last filled slot, with no trailing literals: "+7 (91".
        assertEquals("+7 (91", mask.format("791"))
        mask.autocomplete = true
        // With autocomplete on, a filled group gets the literals after it, so ") " follows 912.
        assertEquals("+7 (912) ", mask.format("7912"))
        mask.showEmptySlots = true
        // Unfilled slots now show as '_' instead of ending the output.
        assertEquals("+7 (9__) ___", mask.format("79"))
        // Counts up to and including the last digit: "+7 (9" is 5 characters.
        assertEquals(5, mask.filledLength("+7 (9__) ___"))
    }

    @Test
    fun theContactFieldShowsItsErrorAndTheClearButtonOnlyWhileFocused() {
        val field = phoneField()
        val clear = field.findViewById<ImageView>(R.id.ypay_clear_indicator)
        val error = field.findViewById<TextView>(R.id.ypay_input_error)

        // The mask completes the rendered text with the separator after its last digit.
        field.render(EditTextState("+7 912", ErrorState("Wrong number")))
        // The mask adds the space after the last full group, as autocomplete does.
        assertEquals("+7 912 ", field.findViewById<EditText>(R.id.ypay_input_text).text.toString())
        // Hidden because clearEnabled is still false.
        assertEquals(View.GONE, clear.visibility)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Wrong number", error.text.toString())

        field.clearEnabled = true
        field.render(EditTextState("+7 912 "))
        // With clearEnabled set, the button shows; a state with no ErrorState hides the error.
        assertEquals(View.VISIBLE, clear.visibility)
        assertEquals(View.GONE, error.visibility)
        clear.performClick()
        assertEquals("", field.findViewById<EditText>(R.id.ypay_input_text).text.toString())
    }

    @Test
    fun theSummaryRowShowsMerchantCountAndTotalAndHidesThemWhileLoading() {
        val row = SummaryItemView(context, null)
        val total = row.findViewById<TextView>(R.id.ypay_total)
        val dot = row.findViewById<TextView>(R.id.ypay_title_dot)
        val count = row.findViewById<TextView>(R.id.ypay_title_count_products)
        val arrow = row.findViewById<ImageView>(R.id.ypay_card_item_accessory_image)

        row.state = SummaryItemStateView(SummaryItemState.BODY, "Shop", Currency2.RUB, "1250.5", true, 3)
        assertEquals("Shop", row.findViewById<TextView>(R.id.ypay_title_merchant).text.toString())
        assertEquals(View.VISIBLE, dot.visibility)
        // A count of 3 takes the plural form in en-US.
        assertEquals("3 products", count.text.toString())
        assertEquals(View.VISIBLE, arrow.visibility)
        // The whole total must match money.formatAmount for RUB in Locale.US, so the currency
        // symbol's form comes from that formatter.
        assertEquals(money.formatAmount(java.util.Currency.getInstance("RUB"), Locale.US, "1250.5", false), total.text.toString())
        // 1250.5 shows with a grouping comma and two decimals.
        assertTrue(total.text.endsWith("1,250.50"))

        // No merchant and no products: the dot, the count and the arrow go.
        row.state = SummaryItemStateView(SummaryItemState.BODY, null, Currency2.RUB, "10", false, 0)
        assertEquals(View.GONE, dot.visibility)
        assertEquals(View.GONE, count.visibility)
        assertEquals(View.GONE, arrow.visibility)
        // The row is disabled in this state as well.
        assertEquals(false, row.isEnabled)

        row.state = SummaryItemStateView.EMPTY
        // An alpha of 0 hides the total but keeps its layout space, unlike GONE.
        assertEquals(0f, total.alpha)
        assertEquals(View.GONE, arrow.visibility)
    }
}
