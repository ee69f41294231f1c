package viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.cardbinding.CardNumberInput;
import com.yandex.pay.base.presentation.views.cardbinding.CvvInput;
import com.yandex.pay.base.presentation.views.cardbinding.ExpirationDateInput;

/**
 * The card input's views (layout ypay_view_card_input): the number, expiry and CVV fields and the
 * NFC icon. viewType is the shape the binding was built for (1: the card input view).
 */
public final class ViewCardInputBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout cardInput;

    public final CvvInput ypayCardCvvInput;

    public final ExpirationDateInput ypayCardExpirationDateInput;

    public final CardNumberInput ypayCardNumberInput;

    public final ImageView ypayNfcIcon;

    public final int viewType;

    public ViewCardInputBinding(ConstraintLayout root, ConstraintLayout cardInput, CvvInput ypayCardCvvInput, ExpirationDateInput ypayCardExpirationDateInput, CardNumberInput ypayCardNumberInput, ImageView ypayNfcIcon, int viewType) {
        this.root = root;
        this.cardInput = cardInput;
        this.ypayCardCvvInput = ypayCardCvvInput;
        this.ypayCardExpirationDateInput = ypayCardExpirationDateInput;
        this.ypayCardNumberInput = ypayCardNumberInput;
        this.ypayNfcIcon = ypayNfcIcon;
        this.viewType = viewType;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
