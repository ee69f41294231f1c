/*
 * Gathers the card input screen's views under one root. These are the avatar and its handler view,
 * back button, bottom bar with agreement, error and state labels, card input view, logo, NFC hint
 * popup and payment summary. Every field is final and only the constructor sets it.
 */
package com.yandex.pay.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.buttons.BackButtonView;
import com.yandex.pay.base.presentation.views.buttons.ButtonBottomBarWithAgreementView;
import com.yandex.pay.base.presentation.views.cardbinding.CardInputView;
import com.yandex.pay.base.presentation.views.payment.SummaryItemView;
import com.yandex.pay.base.presentation.views.popup.InterceptTouchConstraintLayout;
import com.yandex.pay.base.presentation.views.popup.PopupNfcHint;

/** The card input screen's views (ypay_fragment_payment_card_input), as app.paymentui.CardInputBinder finds them. */
public final class YpayFragmentPaymentCardInputBinding implements ViewBinding {
    /**
     * Typed with its own class rather than ConstraintLayout, so callers can use it as an
     * InterceptTouchConstraintLayout without a cast.
     */
    public final InterceptTouchConstraintLayout root;
    public final ImageView ypayAvatar;
    public final View ypayAvatarHandler;
    public final BackButtonView ypayBackButton;
    public final ButtonBottomBarWithAgreementView ypayBottomBar;
    /**
     * e_2.A1 gives the text for this label: the error of the first shown failed check among card
     * number, expiry and CVV, or null when none is shown.
     */
    public final TextView ypayCardInputErrorLabel;
    public final TextView ypayCardInputStateTextView;
    /**
     * e_2.M0 sets or clears the error on this view's CVV input, using the same card details that
     * A1 reads.
     */
    public final CardInputView ypayCardInputView;
    public final ImageView ypayLogo;
    public final PopupNfcHint ypayPaymentPopupNfchint;
    public final SummaryItemView ypaySummaryView;

    /**
     * Takes eleven views in field order. The error label comes before the state label, and both
     * are TextViews, so passing them swapped still compiles.
     */
    public YpayFragmentPaymentCardInputBinding(InterceptTouchConstraintLayout root, ImageView ypayAvatar, View ypayAvatarHandler,
            BackButtonView ypayBackButton, ButtonBottomBarWithAgreementView ypayBottomBar, TextView ypayCardInputErrorLabel,
            TextView ypayCardInputStateTextView, CardInputView ypayCardInputView, ImageView ypayLogo,
            PopupNfcHint ypayPaymentPopupNfchint, SummaryItemView ypaySummaryView) {
        this.root = root;
        this.ypayAvatar = ypayAvatar;
        this.ypayAvatarHandler = ypayAvatarHandler;
        this.ypayBackButton = ypayBackButton;
        this.ypayBottomBar = ypayBottomBar;
        this.ypayCardInputErrorLabel = ypayCardInputErrorLabel;
        this.ypayCardInputStateTextView = ypayCardInputStateTextView;
        this.ypayCardInputView = ypayCardInputView;
        this.ypayLogo = ypayLogo;
        this.ypayPaymentPopupNfchint = ypayPaymentPopupNfchint;
        this.ypaySummaryView = ypaySummaryView;
    }

    /**
     * Returns the InterceptTouchConstraintLayout widened to View, while the other bindings here
     * return their ConstraintLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
