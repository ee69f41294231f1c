/*
 * Holds the five views of one carousel card as final fields, set only by the constructor. getRoot
 * returns the ConstraintLayout as the card's root view.
 */
package cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The carousel's card (ypay_carousel_card_delegate). */
public final class CarouselCardBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView cardLabel;
    public final ImageView ypayCarouselCardLogo;
    public final TextView cardNetworkText;
    /**
     * plusData is typed as a plain View, so callers can use only View members on it without a
     * cast.
     */
    public final View plusData;

    public CarouselCardBinding(ConstraintLayout root, TextView cardLabel, ImageView ypayCarouselCardLogo, TextView cardNetworkText, View plusData) {
        this.root = root;
        this.cardLabel = cardLabel;
        this.ypayCarouselCardLogo = ypayCarouselCardLogo;
        this.cardNetworkText = cardNetworkText;
        this.plusData = plusData;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
