/*
 * Gives direct access to a popup's back and pay buttons, title and subtitle text, card input and
 * NFC hint, all inside a touch-intercepting constraint layout that getRoot returns.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.buttons.BackButtonView;
import com.yandex.pay.base.presentation.views.buttons.MainButton;
import com.yandex.pay.base.presentation.views.cardbinding.CardInputView;
import com.yandex.pay.base.presentation.views.popup.InterceptTouchConstraintLayout;
import com.yandex.pay.base.presentation.views.popup.PopupNfcHint;

public final class NfcPopupBinding implements ViewBinding {

    public final BackButtonView backButton;

    public final CardInputView cardInput;

    public final PopupNfcHint nfcHint;

    public final MainButton payButton;

    public final InterceptTouchConstraintLayout root;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The first text view becomes titleView and the second subtitleView; both are plain TextViews,
     * so swapping them at a call site still compiles and just swaps which view each field refers
     * to.
     */
    public NfcPopupBinding(InterceptTouchConstraintLayout interceptTouchConstraintLayout, BackButtonView backButtonView, MainButton mainButton, TextView textView, TextView textView2, CardInputView cardInputView, PopupNfcHint popupNfcHint) {
        this.root = interceptTouchConstraintLayout;
        this.backButton = backButtonView;
        this.payButton = mainButton;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.cardInput = cardInputView;
        this.nfcHint = popupNfcHint;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
