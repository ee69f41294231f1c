/*
 * Holds the card list screen's root layout and its three child views: the back button, the bottom
 * bar and the card list. The constructor sets each one and they never change. getRoot returns the
 * root so the caller can attach it.
 */
package com.yandex.pay.base.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.buttons.BackButtonView;
import com.yandex.pay.base.presentation.views.buttons.ButtonBottomBarView;

/** The card list screen's views (ypay_fragment_card_list). */
public final class YpayFragmentCardListBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final BackButtonView backButton;

    public final ButtonBottomBarView bottomBar;

    /**
     * CardListFragment sets this list's layout manager and adapter when its view is created and
     * clears the adapter when the view is destroyed.
     */
    public final RecyclerView cardsList;

    public YpayFragmentCardListBinding(ConstraintLayout rootView, BackButtonView backButton, ButtonBottomBarView bottomBar, RecyclerView cardsList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomBar = bottomBar;
        this.cardsList = cardsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
