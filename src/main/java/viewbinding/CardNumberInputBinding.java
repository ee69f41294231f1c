/*
 * Holds the card number field's views as typed fields; getRoot hands out the CardNumberInput,
 * widened to View as ViewBinding requires.
 */
package viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.cardbinding.CardNumberInput;

/** The card number field's views: the typed number and the masked number shown while scanning. */
public final class CardNumberInputBinding implements ViewBinding {

    public final CardNumberInput root;

    public final EditText ypayPanInputText;

    public final TextView ypayPanInputTextMasked;

    /**
     * Stores each reference as given, without checks, so a null argument only shows when that
     * field is used.
     */
    public CardNumberInputBinding(CardNumberInput root, EditText ypayPanInputText, TextView ypayPanInputTextMasked) {
        this.root = root;
        this.ypayPanInputText = ypayPanInputText;
        this.ypayPanInputTextMasked = ypayPanInputTextMasked;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
