/*
 * Builds a placeholder card row: a ShimmerFrameLayout sized and inset like the other card rows,
 * with the ypay_bg_card_border background. The ripple foreground and the clickable and focusable
 * state are set on the outer FrameLayout.
 */
package ui.card;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.lorlavex.acrostretch.R;
import m2.h_2;
import m2.o_2;
import views.ViewFinder;

public final class ShimmerCardView extends FrameLayout {
    public ShimmerCardView(Context context) {
        super(context, null, 0, 0);
        ShimmerFrameLayout shimmerFrameLayout = new ShimmerFrameLayout(context);
        ViewGroup.MarginLayoutParams cardLayoutParams = new FrameLayout.LayoutParams(
                -1,
                getResources().getDimensionPixelSize(R.dimen.ypay_card_item_height));
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.ypay_grid_24);
        cardLayoutParams.setMargins(dimensionPixelSize, 0, dimensionPixelSize, 0);
        shimmerFrameLayout.setLayoutParams(cardLayoutParams);
        addView(shimmerFrameLayout);

        Resources resources = getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = o_2.a;
        Drawable drawable = h_2.a(resources, R.drawable.ypay_bg_card_border, theme);
        // Unlike the other card views, the ripple and clickability are set on this FrameLayout,
        // not on its inner child.
        setForeground(ViewFinder.getDrawable(R.drawable.ypay_ripple_card, this));
        setClickable(true);
        setFocusable(true);
        // The border is the shimmer layout's background, while the ripple sits in the outer view's
        // foreground above it.
        shimmerFrameLayout.setBackground(drawable);
    }
}
