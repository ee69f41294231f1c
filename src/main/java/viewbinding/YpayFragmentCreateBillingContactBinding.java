/*
 * Gives the billing-contact form's code typed access to its views through one object built with
 * every view already looked up; the constructor only stores the references and checks none of them
 * for null. The root ConstraintLayout is what getRoot returns to generic ViewBinding callers,
 * while the phone and email ContactEditText fields, the back and main buttons and the title are
 * reached directly by name.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yandex.pay.base.presentation.views.buttons.BackButtonView;
import com.yandex.pay.base.presentation.views.buttons.MainButton;
import com.yandex.pay.base.presentation.views.contact.ContactEditText;

/** The views of ypay_fragment_create_billing_contact: the phone and email fields, the buttons and the title. */
public final class YpayFragmentCreateBillingContactBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ContactEditText email;
    public final ContactEditText phone;
    public final BackButtonView ypayBackButton;
    public final MainButton ypayMainButton;
    public final TextView titleBillingContact;

    public YpayFragmentCreateBillingContactBinding(ConstraintLayout root, ContactEditText email, ContactEditText phone, BackButtonView ypayBackButton, MainButton ypayMainButton, TextView titleBillingContact) {
        this.root = root;
        this.email = email;
        this.phone = phone;
        this.ypayBackButton = ypayBackButton;
        this.ypayMainButton = ypayMainButton;
        this.titleBillingContact = titleBillingContact;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
