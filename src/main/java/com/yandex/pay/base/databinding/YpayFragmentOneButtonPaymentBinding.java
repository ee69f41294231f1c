/*
 * Keeps the one-button payment screen's root layout and four child views, all set once by the
 * constructor and never reassigned. getRoot returns the root so the screen's caller can attach it.
 */
package com.yandex.pay.base.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.buttons.MainButtonWithPrice;
import com.yandex.pay.base.presentation.views.meltavia.MeltaViaInfoView;

/**
 * The one-button payment screen's views: the pay button with its price, the user's avatar, the
 * backend feedback and the logo.
 */
public final class YpayFragmentOneButtonPaymentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MainButtonWithPrice mainButton;

    public final ImageView ypayAvatar;

    public final MeltaViaInfoView ypayMeltaVia;

    public final ImageView ypayLogo;

    /**
     * The arguments follow the field order: root, main button, avatar, feedback view, logo. The
     * avatar and the logo are both ImageViews, so swapping them still compiles.
     */
    public YpayFragmentOneButtonPaymentBinding(ConstraintLayout rootView, MainButtonWithPrice mainButton, ImageView ypayAvatar, MeltaViaInfoView ypayMeltaVia, ImageView ypayLogo) {
        this.rootView = rootView;
        this.mainButton = mainButton;
        this.ypayAvatar = ypayAvatar;
        this.ypayMeltaVia = ypayMeltaVia;
        this.ypayLogo = ypayLogo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
