/*
 * Bundles the splash screen's views, passed in already found: the bottom bar, the back button and
 * five shimmer placeholders. The placeholders are held as plain View, so nothing here ties them to
 * a widget type; the constructor stores each argument as given.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.buttons.BackButtonView;

/**
 * The splash screen (ypay_fragment_splash): its bottom bar, back button and the shimmer
 * placeholders of the payment screen it stands in for.
 */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout bottomBar;
    public final BackButtonView paymentBackButton;
    /**
     * The five shimmer fields share the type View, so the compiler cannot catch a swap among them;
     * the arguments must follow this declaration order.
     */
    public final View shimmerAddCard;
    public final View shimmerCards;
    public final View shimmerCartInfo;
    public final View shimmerCartSum;
    public final View shimmerPlusCardView;

    public SplashBinding(ConstraintLayout root, LinearLayout bottomBar, BackButtonView paymentBackButton, View shimmerAddCard, View shimmerCards, View shimmerCartInfo, View shimmerCartSum, View shimmerPlusCardView) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.paymentBackButton = paymentBackButton;
        this.shimmerAddCard = shimmerAddCard;
        this.shimmerCards = shimmerCards;
        this.shimmerCartInfo = shimmerCartInfo;
        this.shimmerCartSum = shimmerCartSum;
        this.shimmerPlusCardView = shimmerPlusCardView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
