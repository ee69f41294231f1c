/*
 * Bundles the payment screen's views under its ConstraintLayout root, handed in already found: the
 * avatar with its separate handler view, the logo, the back button, the recycler list, the summary
 * row and the bottom bar with its agreement. getRoot returns the stored root; the binding finds no
 * views, so the caller must supply every one.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.buttons.BackButtonView;
import com.yandex.pay.base.presentation.views.buttons.ButtonBottomBarWithAgreementView;
import com.yandex.pay.base.presentation.views.payment.SummaryItemView;

/**
 * The payment screen's views (layout ypay_fragment_payment).
 */
public final class PaymentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ypayAvatar;
    public final View ypayAvatarHandler;
    public final ButtonBottomBarWithAgreementView ypayBottomBar;
    public final ImageView ypayLogo;
    public final BackButtonView ypayPaymentBackButton;
    public final RecyclerView ypayRecycler;
    public final SummaryItemView ypaySummaryView;

    /**
     * After the root the parameters follow the field order; a swap of two arguments of the same
     * type, such as the avatar and logo ImageViews, still compiles and binds the wrong view.
     */
    public PaymentBinding(ConstraintLayout root, ImageView ypayAvatar, View ypayAvatarHandler, ButtonBottomBarWithAgreementView ypayBottomBar, ImageView ypayLogo, BackButtonView ypayPaymentBackButton, RecyclerView ypayRecycler, SummaryItemView ypaySummaryView) {
        this.root = root;
        this.ypayAvatar = ypayAvatar;
        this.ypayAvatarHandler = ypayAvatarHandler;
        this.ypayBottomBar = ypayBottomBar;
        this.ypayLogo = ypayLogo;
        this.ypayPaymentBackButton = ypayPaymentBackButton;
        this.ypayRecycler = ypayRecycler;
        this.ypaySummaryView = ypaySummaryView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
