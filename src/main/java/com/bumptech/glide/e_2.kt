package com.bumptech.glide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.settings.ResText
import app.settings.Text
import app.settings.TextSpec
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.animation2.IntPairHolder
import app.polling.Formatter
import io.lorlavex.acrostretch.R
import kotlin.time.Duration
import kotlinx.coroutines.delay
import com.google.android.material.snackbar.Snackbar
import steps.StepResult

/**
 * Merged helper statics: the retained component of a screen, the sign of a discount, the
 * blank-text check of the contact fields and the error texts of their failed checks, and the
 * polled call of the card binding's check.
 */
object e_2 {
    /**
     * The component [create] builds, kept in [owner]'s view-model store so that it outlives
     * configuration changes: one per owner, built on first use.
     */
    @JvmStatic
    fun <T : Any> C1(owner: ViewModelStoreOwner, create: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = RetainedComponent(create()) as VM
        }
        @Suppress("UNCHECKED_CAST")
        (ViewModelProvider(owner, factory)[RetainedComponent::class.java].component as T)
    }

    /** Whether the two values are equal (either may be null). */
    @JvmStatic
    fun l0(first: Any?, second: Any?): Boolean = first == second

    /** The text, or null when it is null or blank. */
    @JvmStatic
    fun f1(text: String?): String? = if (text.isNullOrBlank()) null else text

    /** A discount's amount as the order sends it: negative, so "100.00" becomes "-100.00". */
    @JvmStatic
    fun h(amount: String): String = if (amount.startsWith("-")) amount else "-$amount"

    /**
     * Animates [view]'s layout height through [heights] over [duration] ms, then runs [endAction];
     * [goneAtEnd] hides the view when it ends, otherwise it is shown when it starts.
     */
    @JvmStatic
    fun c2(view: View, heights: IntPairHolder, duration: Long, goneAtEnd: Boolean, endAction: () -> Unit) {
        val animator = ValueAnimator.ofInt(*heights.array)
        animator.duration = duration
        animator.addUpdateListener {
            val params = view.layoutParams
            params.height = it.animatedValue as Int
            view.layoutParams = params
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                if (!goneAtEnd) view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                if (goneAtEnd) view.visibility = View.GONE
                endAction()
            }
        })
        animator.start()
    }

    /**
     * Makes [call] until [post], given its answer, says [StepResult.Done], and gives that answer;
     * between two tries it waits [Formatter.minInterval] at first, twice as long each time after,
     * at most [Formatter.maxInterval]. A throw of [call] or [post] ends it as a failed Result.
     */
    @JvmStatic
    suspend fun <T> L1(call: suspend () -> T, post: suspend (T) -> Any?, options: Formatter): Result<T> = runCatching {
        val longest = duration(options.maxInterval)
        var wait = duration(options.minInterval)
        var answer = call()
        while (post(answer) != StepResult.Done) {
            delay(wait)
            wait = minOf(wait * 2, longest)
            answer = call()
        }
        answer
    }

    /** A kotlin.time.Duration that Java code holds as its raw long (Duration's own box-impl). */
    private fun duration(raw: Long): Duration =
        Duration::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, raw) as Duration

    /** The error text of a failed email check, by its reason (1 empty, 2 malformed). */
    @JvmStatic
    fun x0(reason: Int): Int = when (reason) {
        1 -> R.string.ypay_edit_billing_contact_email_empty_error
        2 -> R.string.ypay_edit_billing_contact_validation_email_error
        else -> throw NullPointerException()
    }

    /** The error text of a failed phone check, by its reason (1 empty, 2 malformed). */
    @JvmStatic
    fun y0(reason: Int): Int = when (reason) {
        1 -> R.string.ypay_edit_billing_contact_phone_empty_error
        2 -> R.string.ypay_edit_billing_contact_validation_phone_error
        else -> throw NullPointerException()
    }

    /** Shows [message] in a snackbar on [view] for [duration] (a Snackbar length or milliseconds). */
    @JvmStatic
    fun I1(@Suppress("UNUSED_PARAMETER") fragment: Fragment, view: View, message: String, duration: Int) {
        Snackbar.make(view, message, duration).show()
    }

    /** Shows [message] in a long snackbar on [view]. */
    @JvmStatic
    fun H1(fragment: Fragment, view: View, message: String) {
        I1(fragment, view, message, Snackbar.LENGTH_LONG)
    }

    /** Turns off [list]'s change animations, so an item bound again in place does not flash. */
    @JvmStatic
    fun i0(list: RecyclerView) {
        (list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /** Shows [text] in [view] (a resource or a plain text); with nothing to show, hides the view. */
    @JvmStatic
    fun G1(view: TextView, text: TextSpec?) {
        when (text) {
            is ResText -> view.setText(text.res)
            is Text -> view.text = text.text
            else -> {
                view.visibility = View.GONE
                return
            }
        }
        view.visibility = View.VISIBLE
    }

    /** Whether a card form field's [status] is a pass (no validation message under it). */
    @JvmStatic
    fun U0(status: cardinput2.ValidationStatus): Boolean = status is cardinput2.NoValidation

    /** The add-card button's action in [state]: the next step's, or the enabled button's; none while it is off. */
    @JvmStatic
    fun C0(state: app.addcard.ButtonState): (() -> Unit)? = when (state) {
        is app.addcard.FlowToDetails -> state.action as () -> Unit
        is app.addcard.AddCard -> if (state.isEnabled) state.action as (() -> Unit)? else null
        is app.addcard.DateFocused -> if (state.isEnabled) state.action as (() -> Unit)? else null
        else -> null
    }

    /** The add-card button's look for [state]: on while it has something to do, off otherwise. */
    @JvmStatic
    fun D0(state: app.addcard.ButtonState): mainbutton.ButtonState = when (state) {
        is app.addcard.FlowToDetails -> mainbutton.ButtonState.ENABLED
        is app.addcard.AddCard -> if (state.isEnabled) mainbutton.ButtonState.ENABLED else mainbutton.ButtonState.DISABLED
        is app.addcard.DateFocused -> if (state.isEnabled) mainbutton.ButtonState.ENABLED else mainbutton.ButtonState.DISABLED
        else -> mainbutton.ButtonState.DISABLED
    }

    /** The add-card button's title for [state]: on to the next field, or add the card. */
    @JvmStatic
    fun E0(state: app.addcard.ButtonState): Int = when (state) {
        is app.addcard.FlowToDetails, is app.addcard.DateFocused -> R.string.ypay_addcard_button_next
        else -> R.string.ypay_payment_add_card
    }

    /** The card form's error to show: the first field (number, expiry, CVV) whose failed check is shown. */
    @JvmStatic
    fun A1(fragment: Fragment, details: cardinput2.CardInputDetails): String? {
        val status = when {
            details.cardNumberField.showValidationStatus && details.cardNumberField.validationStatus is cardinput2.Error ->
                details.cardNumberField.validationStatus
            details.expiryDateField.needShowValidationStatus && details.expiryDateField.validationStatus is cardinput2.Error ->
                details.expiryDateField.validationStatus
            details.cvvField.needShowValidationStatus && details.cvvField.validationStatus is cardinput2.Error ->
                details.cvvField.validationStatus
            else -> return null
        }
        return fragment.getString((status as cardinput2.Error).errorMsgRes)
    }

    /** Marks the CVV field of [input] while its failed check is shown. */
    @JvmStatic
    fun M0(input: com.yandex.pay.base.presentation.views.cardbinding.CardInputView, details: cardinput2.CardInputDetails) {
        if (details.cvvField.needShowValidationStatus && details.cvvField.validationStatus is cardinput2.Error) {
            input.cardCvvInput.showError()
        } else {
            input.cardCvvInput.clearError()
        }
    }

    /** Holds a retained component in a view-model store. */
    class RetainedComponent(val component: Any) : ViewModel()
}
