/*
 * Holds the edit-billing-contact screen's views, given already found: four contact inputs for
 * email, name, phone and surname, a back button, a main button, a remove icon, a shadow divider
 * and a title, all under a ConstraintLayout root. The constructor stores each argument unchanged
 * and does no lookup or check.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yandex.pay.base.presentation.views.buttons.BackButtonView;
import com.yandex.pay.base.presentation.views.buttons.MainButton;
import com.yandex.pay.base.presentation.views.contact.ContactEditText;

/** The views of ypay_fragment_edit_billing_contact: the four contact fields, the buttons and the title. */
public final class YpayFragmentEditBillingContactBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ContactEditText emailInput;
    public final ContactEditText nameInput;
    public final ContactEditText phoneInput;
    public final ContactEditText surnameInput;
    public final BackButtonView ypayBackButton;
    public final MainButton ypayMainButton;
    public final ImageView ypayRemoveIcon;
    public final View ypayShadowDivider;
    public final TextView ypayTitle;

    /**
     * The four ContactEditText parameters come alphabetically: email, name, phone, surname. They
     * share a type, so a swapped pair still compiles and binds the wrong input.
     */
    public YpayFragmentEditBillingContactBinding(ConstraintLayout root, ContactEditText emailInput, ContactEditText nameInput, ContactEditText phoneInput, ContactEditText surnameInput, BackButtonView ypayBackButton, MainButton ypayMainButton, ImageView ypayRemoveIcon, View ypayShadowDivider, TextView ypayTitle) {
        this.root = root;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.surnameInput = surnameInput;
        this.ypayBackButton = ypayBackButton;
        this.ypayMainButton = ypayMainButton;
        this.ypayRemoveIcon = ypayRemoveIcon;
        this.ypayShadowDivider = ypayShadowDivider;
        this.ypayTitle = ypayTitle;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
