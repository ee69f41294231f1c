/*
 * Keeps the error screen's root layout with its two buttons, its title and subtitle texts and a
 * divider, each set once by the constructor. getRoot returns the root layout.
 */
package com.yandex.pay.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.buttons.BackButtonView;
import com.yandex.pay.base.presentation.views.buttons.MainButton;

/**
 * The error screen's views. Both of its buttons retry: {@link #message} is its back button
 * (ypay_error_back), {@link #retryButton} its main button.
 */
public final class YpayFragmentErrorBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final BackButtonView message;

    public final MainButton retryButton;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Typed as a plain View, so only the generic view calls, such as visibility, reach it through
     * this field.
     */
    public final View divider;

    /**
     * The arguments come in the order root, back button, retry button, subtitle, title, divider.
     * Both texts are TextViews, so a caller that passes title before subtitle still compiles.
     */
    public YpayFragmentErrorBinding(ConstraintLayout rootView, BackButtonView message, MainButton retryButton, TextView subtitle, TextView title, View divider) {
        this.rootView = rootView;
        this.message = message;
        this.retryButton = retryButton;
        this.subtitle = subtitle;
        this.title = title;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
