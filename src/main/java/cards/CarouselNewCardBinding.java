/*
 * Holds the three views of the carousel's add-a-card item as final fields, set only by the
 * constructor. getRoot returns the ConstraintLayout as the item's root view.
 */
package cards;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The carousel's add-a-card item (ypay_carousel_new_card_delegate). */
public final class CarouselNewCardBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View plusData;
    public final TextView textView;

    public CarouselNewCardBinding(ConstraintLayout root, View plusData, TextView textView) {
        this.root = root;
        this.plusData = plusData;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
