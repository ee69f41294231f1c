/*
 * Builds the view binding for the card-input screen from an inflated root view. The singleton is a
 * plain View-to-binding function, so it can be passed wherever a binder lambda is expected. Each
 * required child is looked up by ID among the root's descendants. The first missing one aborts
 * binding with a NullPointerException that names that ID's resource, and the root itself must be
 * an InterceptTouchConstraintLayout.
 */
package app.paymentui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.yandex.pay.base.databinding.YpayFragmentPaymentCardInputBinding
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.ButtonBottomBarWithAgreementView
import com.yandex.pay.base.presentation.views.cardbinding.CardInputView
import com.yandex.pay.base.presentation.views.payment.SummaryItemView
import com.yandex.pay.base.presentation.views.popup.InterceptTouchConstraintLayout
import com.yandex.pay.base.presentation.views.popup.PopupNfcHint
import io.lorlavex.acrostretch.R

object CardInputBinder: Function1<View, YpayFragmentPaymentCardInputBinding> {
    /**
     * Lookups run in a fixed order and stop at the first missing view, so the error names only
     * that one even if several are absent.
     */
    override fun invoke(p1: View): YpayFragmentPaymentCardInputBinding {
        // The scroll area is required but not kept in the binding.
        ViewBindings.findChildViewById<NestedScrollView?>(p1, R.id.scroll_area)
                ?: throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(R.id.scroll_area)))
        // findChildViewById skips the root itself and searches its children, so an ID set on the
        // root view would not satisfy the lookup.
        val ypay_avatar = ViewBindings.findChildViewById<ImageView?>(p1, R.id.ypay_avatar)
                ?: throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(R.id.ypay_avatar)))
        val ypay_avatar_handler = ViewBindings.findChildViewById<View?>(p1, R.id.ypay_avatar_handler)
                ?: throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(R.id.ypay_avatar_handler)))
        val ypay_back_button = ViewBindings.findChildViewById<BackButtonView?>(p1, R.id.ypay_back_button)
                ?: throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(R.id.ypay_back_button)))
        val ypay_bottom_bar = ViewBindings.findChildViewById<ButtonBottomBarWithAgreementView?>(p1, R.id.ypay_bottom_bar)
                ?: throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(R.id.ypay_bottom_bar)))
        val ypay_card_input_error_label = ViewBindings.findChildViewById<TextView?>(p1, R.id.ypay_card_input_error_label)
                ?: throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(R.id.ypay_card_input_error_label)))
        val ypay_card_input_state_text_view = ViewBindings.findChildViewById<TextView?>(p1, R.id.ypay_card_input_state_text_view)
                ?: throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(R.id.ypay_card_input_state_text_view)))
        val ypay_card_input_view = ViewBindings.findChildViewById<CardInputView?>(p1, R.id.ypay_card_input_view)
                ?: throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(R.id.ypay_card_input_view)))
        val ypay_logo = ViewBindings.findChildViewById<ImageView?>(p1, R.id.ypay_logo)
                ?: throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(R.id.ypay_logo)))
        // The NFC hint popup must be present, because the fragment's callbacks later call hide()
        // and show() on it through the binding.
        val ypay_payment_popup_nfchint = ViewBindings.findChildViewById<PopupNfcHint?>(p1, R.id.ypay_payment_popup_nfchint)
                ?: throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(R.id.ypay_payment_popup_nfchint)))
        val ypay_summary_view = ViewBindings.findChildViewById<SummaryItemView?>(p1, R.id.ypay_summary_view)
                ?: throw NullPointerException("Missing required view with ID: ".plus(p1.getResources().getResourceName(R.id.ypay_summary_view)))
        // The root cast throws ClassCastException if the layout's root is another view type.
        // Arguments are positional and must follow the binding constructor's parameter order.
        // Views of the same type, such as the two TextViews, would still compile if swapped.
        val ypayFragmentPaymentCardInputBinding = YpayFragmentPaymentCardInputBinding(p1 as InterceptTouchConstraintLayout,
                ypay_avatar, ypay_avatar_handler, ypay_back_button, ypay_bottom_bar, ypay_card_input_error_label,
                ypay_card_input_state_text_view, ypay_card_input_view, ypay_logo, ypay_payment_popup_nfchint,
                ypay_summary_view)
        // Nothing is cached: each call performs all lookups again and returns a new binding.
        return ypayFragmentPaymentCardInputBinding
    }

}
