/*
 * Builds a card row with two images and a title. The constructor wraps an inner ConstraintLayout
 * sized to the card item height with side margins, inflates the footer layout into it and binds
 * three required children, throwing if one is absent. A ripple is drawn over the row as its
 * foreground. Click listeners go to the inner root, not to this FrameLayout.
 */
package ui.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.lorlavex.acrostretch.R;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.FrameTextBinding;
import views.ViewFinder;

public final class AccessoryCardView extends FrameLayout {
    public final FrameTextBinding binding;

    public AccessoryCardView(Context context) {
        super(context, null, 0, 0);

        View view = new ConstraintLayout(context);
        // The width -1 is MATCH_PARENT, so the row fills its parent's width while
        // ypay_card_item_height sets its height.
        ViewGroup.MarginLayoutParams cardLayoutParams = new FrameLayout.LayoutParams(
                -1,
                getResources().getDimensionPixelSize(R.dimen.ypay_card_item_height));
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.ypay_grid_24);
        cardLayoutParams.setMargins(dimensionPixelSize, 0, dimensionPixelSize, 0);
        view.setLayoutParams(cardLayoutParams);
        addView(view);
        // Because a parent is given, the inflated views are attached to view, and that is where
        // the lookups below search.
        LayoutInflater.from(context).inflate(R.layout.ypay_view_card_list_item_footer, (ViewGroup) view);

        // Remembers which child was looked up last so a missing one can be reported
        int missingId = R.id.ypay_card_item_accessory_image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ypay_card_item_accessory_image, view);
        if (imageView != null) {
            missingId = R.id.ypay_card_item_image;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.ypay_card_item_image, view);
            if (imageView2 != null) {
                missingId = R.id.ypay_card_title;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.ypay_card_title, view);
                if (textView != null) {
                    binding = new FrameTextBinding((ViewGroup) view, imageView, imageView2, textView, 2);
                    View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "");
                    com.bumptech.glide.d_2.c1(root, Button.class);

                    root.setForeground(ViewFinder.getDrawable(R.drawable.ypay_ripple_card, root));
                    return;
                }
            }
        }
        // Reached when any lookup fails. missingId holds the last ID tried, so if both images are
        // found but the title is missing, the message names ypay_card_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Forwarded to the inner root so taps on the card body reach the listener, and this
        // FrameLayout itself keeps no listener.
        binding.getRoot().setOnClickListener(onClickListener);
    }
}
