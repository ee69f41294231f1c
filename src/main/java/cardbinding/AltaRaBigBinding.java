/*
 * Holds the eight views of one big plus card as final fields, set only by the constructor. getRoot
 * returns the ConstraintLayout, which the ViewBinding contract treats as the card's root view.
 */
package cardbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.core.widgets.CashbackBadgeView;

/**
 * The big plus card (ypay_view_plus_card_big): flowView is the open/reload button, progressView the
 * selection radio, titleView the subline and extraView the cashback badge.
 */
public final class AltaRaBigBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView buttonText;
    public final ImageView cardImage;
    public final TextView title;
    public final CashbackBadgeView extraView;
    public final FrameLayout flowView;
    public final ImageView progressView;
    public final TextView titleView;

    /**
     * The parameters keep the layout's names, but four fields do not: badge goes to extraView,
     * button to flowView, radio to progressView and subline to titleView. Match them by position
     * when adding a view.
     */
    public AltaRaBigBinding(ConstraintLayout root, TextView buttonText, ImageView cardImage, TextView title, CashbackBadgeView badge, FrameLayout button, ImageView radio, TextView subline) {
        this.root = root;
        this.buttonText = buttonText;
        this.cardImage = cardImage;
        this.title = title;
        this.extraView = badge;
        this.flowView = button;
        this.progressView = radio;
        this.titleView = subline;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
