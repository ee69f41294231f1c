/*
 * Holds the contact field's views as typed fields; getRoot returns root, which is kept apart from
 * contactField even though both are ConstraintLayouts.
 */
package viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The contact field's views (layout ypay_view_contact_field_input_empty): the field itself, the
 * guideline the hint moves to, the clear button, the background, the error, the hint and the input.
 */
public final class ContactEditTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout contactField;

    /**
     * A Space draws nothing, so it serves only as a position in the layout.
     */
    public final Space horizontalGuideline;

    public final ImageView ypayClearIndicator;

    /**
     * Typed as a plain View, so only View methods such as background or state changes are
     * reachable here without a cast.
     */
    public final View ypayEditTextBackground;

    public final TextView ypayInputError;

    public final TextView ypayInputHint;

    public final EditText ypayInputText;

    /**
     * Stores each reference as given, without checks; a null argument only shows when that field
     * is used.
     */
    public ContactEditTextBinding(ConstraintLayout root, ConstraintLayout contactField, Space horizontalGuideline, ImageView ypayClearIndicator, View ypayEditTextBackground, TextView ypayInputError, TextView ypayInputHint, EditText ypayInputText) {
        this.root = root;
        this.contactField = contactField;
        this.horizontalGuideline = horizontalGuideline;
        this.ypayClearIndicator = ypayClearIndicator;
        this.ypayEditTextBackground = ypayEditTextBackground;
        this.ypayInputError = ypayInputError;
        this.ypayInputHint = ypayInputHint;
        this.ypayInputText = ypayInputText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
