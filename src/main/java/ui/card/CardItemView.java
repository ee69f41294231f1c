/*
 * Builds a selectable card row. The constructor wraps a ConstraintLayout sized like the other card
 * rows, inflates the card item layout into it and binds four required children into a
 * ShimmerBinding, throwing if one is absent. bindCard then sets the masked number, its
 * accessibility text and the bank logo. It uses the card's accessory type to choose the radio
 * icon, whether the error shows, clickability, background and accessibility delegate. Click
 * listeners go to the inner root.
 */
package ui.card;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import yg.BankLogo;
import yg.BankLogoImage;
import accessibility.AccessibilityDelegates;
import io.lorlavex.acrostretch.R;
import m2.h_2;
import m2.o_2;
import navigation.GraphNavigator;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;
import app.viewbinding.ShimmerBinding;
import views.ViewFinder;

public final class CardItemView extends FrameLayout {
    public final ShimmerBinding binding;

    public CardItemView(Context context) {
        super(context, null, 0, 0);

        View view = new ConstraintLayout(context);
        // -1 is MATCH_PARENT; the height and the ypay_grid_24 side margins are the same as in
        // AccessoryCardView and ShimmerCardView, so all three row types share one size.
        ViewGroup.MarginLayoutParams cardLayoutParams = new FrameLayout.LayoutParams(
                -1,
                getResources().getDimensionPixelSize(R.dimen.ypay_card_item_height));
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.ypay_grid_24);
        cardLayoutParams.setMargins(dimensionPixelSize, 0, dimensionPixelSize, 0);
        view.setLayoutParams(cardLayoutParams);
        addView(view);
        // Because a parent is given, the inflated views are attached to view, which is where the
        // findChildViewById calls search.
        LayoutInflater.from(context).inflate(R.layout.ypay_view_card_list_item_card, (ViewGroup) view);

        // Remembers which child was looked up last so a missing one can be reported
        int missingId = R.id.ypay_card_error;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.ypay_card_error, view);
        if (textView != null) {
            missingId = R.id.ypay_card_item_image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ypay_card_item_image, view);
            if (imageView != null) {
                missingId = R.id.ypay_card_item_radio;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.ypay_card_item_radio, view);
                if (imageView2 != null) {
                    missingId = R.id.ypay_card_title;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.ypay_card_title, view);
                    if (textView2 != null) {
                        // Children are passed in order: error text, logo, radio, title. In
                        // bindCard, subtitleView gets the masked number, titleView is shown or
                        // hidden as the error, and containerView takes the radio icon.
                        binding = new ShimmerBinding((ConstraintLayout) view, textView, imageView, imageView2, textView2);
                        View root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "");
                        root.setForeground(ViewFinder.getDrawable(R.drawable.ypay_ripple_card, root));
                        // The root starts clickable and focusable; bindCard can later turn clicks
                        // off for accessory state 1.
                        root.setClickable(true);
                        root.setFocusable(true);
                        return;
                    }
                }
            }
        }
        // missingId holds the last ID tried, so the message names the first child that could not
        // be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Loads the logo URL when the card has a logo whose image has a non-null URL, and hands
     * ypay_ic_unknown_bank to bindImage with it; in every other case it sets that icon directly
     * through bindIcon.
     */
    private final void setCardLogo(Card card) {
        BankLogo bankLogo = card.bankLogo;
        ShimmerBinding shimmerBinding = this.binding;
        if (bankLogo != null) {
            ImageView imageView = (ImageView) shimmerBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ypayCardItemImage");
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            boolean nightMode = ViewFinder.isDarkTheme(resources);
            Object logoSource = null;
            BankLogoImage bankLogoImage = nightMode ? bankLogo.image : bankLogo.image;
            if (bankLogoImage != null) {
                logoSource = bankLogoImage.url;
            }
            // A null bankLogo, a null image and a null URL all end at the placeholder icon below.
            if (logoSource != null) {
                GraphNavigator.bindImage(imageView, (String) logoSource, R.drawable.ypay_ic_unknown_bank);
                return;
            }
        }
        ImageView imageView2 = (ImageView) shimmerBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ypayCardItemImage");
        GraphNavigator.bindIcon(imageView2, R.drawable.ypay_ic_unknown_bank);
    }

    /**
     * Shows the title and logo views, sets the masked number and its accessibility text, then
     * picks one of three states by the ordinal of accessoryType: 0 uses radio_not_checked, 1 uses
     * radio_locked, 2 uses radio_checked. Any other value leaves the radio, error text, background
     * and delegate as an earlier bind set them.
     */
    public final void bindCard(Card card) {
        ShimmerBinding shimmerBinding = this.binding;
        // Clickable is reset first, so a view reused after a state-1 card becomes clickable again
        // unless case 1 turns it off below.
        shimmerBinding.getRoot().setClickable(true);

        TextView textView = (TextView) shimmerBinding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(textView, "ypayCardTitle");
        ViewFinder.show(textView);
        ImageView imageView = (ImageView) shimmerBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ypayCardItemImage");
        ViewFinder.show(imageView);
        textView.setText(card.maskedCard);
        textView.setContentDescription(card.accessibilityDescription);
        setCardLogo(card);

        switch (HashUtils.ordinal(card.accessoryType)) {
            case 0:
                ImageView imageView2 = (ImageView) shimmerBinding.containerView;
                Resources resources = getResources();
                Resources.Theme theme = getContext().getTheme();
                ThreadLocal threadLocal = o_2.a;
                imageView2.setImageDrawable(h_2.a(resources, R.drawable.ypay_ic_card_item_radio_not_checked, theme));
                TextView textView2 = (TextView) shimmerBinding.titleView;
                Intrinsics.checkNotNullExpressionValue(textView2, "ypayCardError");
                ViewFinder.hide(textView2);
                shimmerBinding.getRoot().setClickable(true);
                // The background is cleared so that a selected background left by an earlier
                // state-2 bind does not stay on a reused view.
                shimmerBinding.getRoot().setBackground(null);
                View root = shimmerBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "root");
                com.bumptech.glide.d_2.d1(root, AccessibilityDelegates.ButtonEnabledUncheckedDelegate);
                return;
            case 1:
                ImageView imageView3 = (ImageView) shimmerBinding.containerView;
                Resources resources2 = getResources();
                Resources.Theme theme2 = getContext().getTheme();
                ThreadLocal threadLocal2 = o_2.a;
                imageView3.setImageDrawable(h_2.a(resources2, R.drawable.ypay_ic_card_item_radio_locked, theme2));
                TextView textView3 = (TextView) shimmerBinding.titleView;
                Intrinsics.checkNotNullExpressionValue(textView3, "ypayCardError");
                // State 1 is the only state that shows the error text and turns clicks off.
                ViewFinder.show(textView3);
                shimmerBinding.getRoot().setClickable(false);
                shimmerBinding.getRoot().setBackground(null);
                View root2 = shimmerBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "root");
                com.bumptech.glide.d_2.d1(root2, AccessibilityDelegates.ButtonDisabledUncheckedDelegate);
                return;
            case 2:
                ImageView imageView4 = (ImageView) shimmerBinding.containerView;
                Resources resources3 = getResources();
                Resources.Theme theme3 = getContext().getTheme();
                ThreadLocal threadLocal3 = o_2.a;
                imageView4.setImageDrawable(h_2.a(resources3, R.drawable.ypay_ic_card_item_radio_checked, theme3));
                TextView textView4 = (TextView) shimmerBinding.titleView;
                Intrinsics.checkNotNullExpressionValue(textView4, "ypayCardError");
                ViewFinder.hide(textView4);
                shimmerBinding.getRoot().setClickable(true);
                // Only state 2 gets a background, the ypay_bg_selected_card drawable.
                shimmerBinding.getRoot().setBackground(h_2.a(getResources(), R.drawable.ypay_bg_selected_card, getContext().getTheme()));
                View root3 = shimmerBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root3, "root");
                com.bumptech.glide.d_2.d1(root3, AccessibilityDelegates.ButtonEnabledCheckedDelegate);
                return;
            default:
                return;
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // View.setOnClickListener also makes the root clickable, so calling this after bindCard
        // with state 1 turns clicks back on; set the listener before binding to keep a locked card
        // unclickable.
        binding.getRoot().setOnClickListener(onClickListener);
    }
}
