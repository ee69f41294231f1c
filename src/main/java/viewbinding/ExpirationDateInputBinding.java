/*
 * Holds the expiry date field's input as a typed field; getRoot returns the ExpirationDateInput,
 * widened to View as ViewBinding requires.
 */
package viewbinding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.cardbinding.ExpirationDateInput;

/** The expiry date field's input. */
public final class ExpirationDateInputBinding implements ViewBinding {

    public final ExpirationDateInput root;

    public final EditText ypayExpirationDateInputText;

    /**
     * Stores both references as given, without checks.
     */
    public ExpirationDateInputBinding(ExpirationDateInput root, EditText ypayExpirationDateInputText) {
        this.root = root;
        this.ypayExpirationDateInputText = ypayExpirationDateInputText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
