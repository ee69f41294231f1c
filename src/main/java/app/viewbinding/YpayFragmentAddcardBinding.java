/*
 * Holds the add-card screen's views under a root layout that can intercept touches: the back
 * button, the main button, an error text, a state text for the card input, the card input itself
 * and the NFC hint popup overlay. The views arrive already found, and the constructor only assigns
 * them.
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

/** The add-card screen's views (ypay_fragment_addcard), as AddCardBinder finds them. */
public final class YpayFragmentAddcardBinding implements ViewBinding {
    public final InterceptTouchConstraintLayout root;
    public final BackButtonView ypayBackButton;
    public final MainButton buttonMain;
    public final TextView textError;
    public final TextView ypayCardInputStateTextView;
    public final CardInputView cardInput;
    public final PopupNfcHint cardNfcPopupOverlay;

    /**
     * The two TextView arguments, the error text then the input state text, can be swapped without
     * a compile error, so callers must keep this order.
     */
    public YpayFragmentAddcardBinding(InterceptTouchConstraintLayout root, BackButtonView ypayBackButton, MainButton buttonMain,
                                      TextView textError, TextView ypayCardInputStateTextView, CardInputView cardInput,
                                      PopupNfcHint cardNfcPopupOverlay) {
        this.root = root;
        this.ypayBackButton = ypayBackButton;
        this.buttonMain = buttonMain;
        this.textError = textError;
        this.ypayCardInputStateTextView = ypayCardInputStateTextView;
        this.cardInput = cardInput;
        this.cardNfcPopupOverlay = cardNfcPopupOverlay;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
