/*
 * Holds the five views of one card row as final fields, set only by the constructor, whose
 * parameters follow the field order. getRoot returns the ConstraintLayout, as the ViewBinding
 * contract asks for the row's root view.
 */
package cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The payment list's card row (ypay_base_card_delegate). */
public final class BaseCardBinding implements ViewBinding {

    public final ImageView ypayCardLogo;
    public final ImageView radioIcon;
    public final TextView cardLabel;
    public final TextView cardNetworkText;
    public final ConstraintLayout root;

    /**
     * Each view is stored as given, so a null argument stays null in its field.
     */
    public BaseCardBinding(ImageView ypayCardLogo, ImageView radioIcon, TextView cardLabel, TextView cardNetworkText, ConstraintLayout root) {
        this.ypayCardLogo = ypayCardLogo;
        this.radioIcon = radioIcon;
        this.cardLabel = cardLabel;
        this.cardNetworkText = cardNetworkText;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
