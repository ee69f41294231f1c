/*
 * Inflates each custom SDK view on a themed context and checks how it renders the state or call it
 * is given. Every test builds a fresh view, sets a state object or calls a method, then reads
 * visibility, text, color, clickability, foreground or elevation straight from the child views it
 * looks up by id. The only thing the tests share is the themed context. MainButtonState's two copy
 * forms, the Kotlin copy and the masked static copy, are checked against what they keep.
 */
package com.yandex.pay.base.presentation.views

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yandex.pay.base.presentation.views.buttons.ButtonBottomBarView
import com.yandex.pay.base.presentation.views.buttons.MainButton
import com.yandex.pay.base.presentation.views.cardbinding.CvvInput
import com.yandex.pay.base.presentation.views.meltavia.MeltaViaInfoView
import com.yandex.pay.core.widgets.view.PlusView
import feedback.StateDescriptor
import feedback.SuccessState
import io.lorlavex.acrostretch.R
import mainbutton.ButtonSize
import mainbutton.ButtonState
import mainbutton.MainButtonState
import mainbutton.copy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import plus.PlusState

@RunWith(RobolectricTestRunner::class)
class SdkViewsTest {
    /**
     * The views are inflated on this wrapper so that theme attributes in their layouts resolve
     * from R.style.AppTheme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun mainButtonRendersEachState() {
        val button = MainButton(context, null)
        // The title and subline views are looked up once and reused, so every later state
        // assignment must update these same instances.
        val title = button.findViewById<TextView>(R.id.ypay_title_text)
        val subline = button.findViewById<TextView>(R.id.ypay_title_subtext)

        // Built ENABLED and FULL: the icon shows, the small container does not.
        assertTrue(button.isEnabled && button.isClickable)
        assertEquals(View.VISIBLE, button.findViewById<ImageView>(R.id.icon).visibility)
        assertEquals(View.GONE, button.findViewById<LinearLayout>(R.id.ypay_container_mainbutton).visibility)

        // One state assignment sets the whole loading look: title text and color, clickability,
        // foreground, and whether the subline or the icon shows. The subline shows here because it
        // is non-null.
        button.state = MainButtonState(ButtonState.LOADING, ButtonSize.SMALL, "Pay", "in 4 parts")
        assertEquals("Pay", title.text.toString())
        assertEquals(context.getColor(R.color.ypay_text_tertiary_inverted), title.currentTextColor)
        assertFalse(button.isClickable)
        assertNotNull(button.foreground)
        assertEquals(View.VISIBLE, subline.visibility)
        assertEquals(View.GONE, button.findViewById<ImageView>(R.id.icon).visibility)

        // Only buttonState changes. DISABLED turns off isEnabled, removes the foreground that
        // LOADING added and sets the elevation to 0.
        button.state = button.state.copy(buttonState = ButtonState.DISABLED)
        assertFalse(button.isEnabled)
        assertNull(button.foreground)
        assertEquals(0f, button.elevation)
        // The Kotlin copy keeps the fields it is not given, the subline included.
        assertEquals("in 4 parts", subline.text.toString())

        // A null subline hides its view, so only its GONE visibility is checked.
        button.state = MainButtonState(ButtonState.ENABLED, ButtonSize.FULL, "Pay", null)
        assertTrue(button.isEnabled && button.isClickable)
        assertEquals(View.GONE, subline.visibility)
    }

    @Test
    fun cvvInputShowsAndClearsItsErrorAndLocks() {
        val cvv = CvvInput(context, null)
        val errors = mutableListOf<String?>()
        // onError gets every message the input reports, including null, so the list records their
        // order.
        cvv.onError = { errors += it }

        cvv.showError()
        assertEquals(context.getColor(R.color.ypay_text_negative), cvv.binding.ypayCvnInputLabel.currentTextColor)
        // showError reports twice, first null and then the wrong-CVV text, so the whole list is
        // compared rather than just its last entry.
        assertEquals(listOf(null, context.getString(R.string.ypay_addcard_input_cvv_wrong)), errors)

        cvv.clearError()
        assertEquals(context.getColor(R.color.ypay_text_secondary), cvv.binding.ypayCvnInputLabel.currentTextColor)
        // clearError reports null again and returns the label to the secondary color.
        assertNull(errors.last())

        // The hint shows only while the field is empty.
        assertEquals(View.VISIBLE, cvv.binding.ypayCvnInputTextHint.visibility)
        cvv.binding.ypayCvnInputText.setText("123")
        assertEquals(View.GONE, cvv.binding.ypayCvnInputTextHint.visibility)

        // setLocked toggles the inner edit text's enabled flag, and the test checks both
        // directions.
        cvv.setLocked(true)
        assertFalse(cvv.binding.ypayCvnInputText.isEnabled)
        cvv.setLocked(false)
        assertTrue(cvv.binding.ypayCvnInputText.isEnabled)
    }

    @Test
    fun bottomBarForwardsTitleAndClicksToItsButton() {
        val bar = ButtonBottomBarView(context, null)
        val button = bar.findViewById<MainButton>(R.id.ypay_button)
        var clicks = 0
        bar.onMainButtonClick = { clicks++ }

        // The title is checked on both sides: in the inner MainButton's state.titleText and
        // through the bar's own getter.
        bar.mainButtonTitle = "Continue"
        assertEquals("Continue", button.state.titleText)
        assertEquals("Continue", bar.mainButtonTitle)

        // The click is performed on the inner button, not on the bar, and reaches
        // onMainButtonClick exactly once.
        button.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun mainButtonStateCopyMaskKeepsTheMarkedFields() {
        val state = MainButtonState(ButtonState.LOADING, ButtonSize.SMALL, "Pay", "sub")
        // Bits 1, 2, 4 keep state, size and title; the subline is kept only with bit 8.
        assertEquals(MainButtonState(ButtonState.LOADING, ButtonSize.SMALL, "Pay", null),
            MainButtonState.copy(state, ButtonState.ENABLED, ButtonSize.FULL, "x", 7))
        // Mask 8 is the reverse of the first case: the passed values ENABLED, FULL and "x" win,
        // and only the subline "sub" is kept from state.
        assertEquals(MainButtonState(ButtonState.ENABLED, ButtonSize.FULL, "x", "sub"),
            MainButtonState.copy(state, ButtonState.ENABLED, ButtonSize.FULL, "x", 8))
    }

    @Test
    fun plusViewShowsEachKind() {
        val plus = PlusView(context, null)
        // Child 0 is the row whose visibility hides the whole plus line. PlusState.DEFAULT sets it
        // to GONE at the end.
        val line = plus.getChildAt(0)
        val points = plus.findViewById<TextView>(R.id.ypay_plus_points_return)
        val why = plus.findViewById<TextView>(R.id.ypay_plus_point_return_why)

        // With a first value of 2, the points text carries the second value, 5, and the why link
        // is shown.
        plus.state = PlusState(2, 5)
        assertEquals(View.VISIBLE, line.visibility)
        assertEquals("5 plus points.", points.text.toString())
        assertEquals(View.VISIBLE, why.visibility)

        // Changing only the first value to 3 replaces the text with the limit-reached string and
        // hides the why link, although the count stays 5.
        plus.state = PlusState(3, 5)
        assertEquals(context.getString(R.string.ypay_payment_plus_points_limit_reached), points.text.toString())
        assertEquals(View.GONE, why.visibility)

        plus.state = PlusState.DEFAULT
        assertEquals(View.GONE, line.visibility)
    }

    @Test
    fun backendFeedbackPutsTitleAndSubtitleInTheirViews() {
        val feedback = MeltaViaInfoView(context, null)
        // The title also becomes the image's contentDescription, so accessibility services
        // announce the same text as the heading.
        feedback.render(SuccessState, StateDescriptor("Card added", "You can pay with it now"))

        assertEquals("Card added", feedback.findViewById<TextView>(R.id.ypay_progress_title).text.toString())
        assertEquals("You can pay with it now", feedback.findViewById<TextView>(R.id.ypay_progress_subtitle).text.toString())
        assertEquals("Card added", feedback.findViewById<ImageView>(R.id.ypay_progress_image).contentDescription)
    }
}
