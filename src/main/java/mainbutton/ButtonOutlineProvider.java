/*
 * Gives the two main button views a rounded-rectangle outline. The corner radius is read from a
 * dimension resource when the provider is constructed. The constructor sets a type code that picks
 * the branch in getOutline. Both branches draw the same shape over the full bounds of the view
 * passed to that call.
 */
package mainbutton;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.yandex.pay.base.presentation.views.buttons.MainButton;
import com.yandex.pay.base.presentation.views.buttons.MainButtonWithPrice;

import io.lorlavex.acrostretch.R;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonOutlineProvider extends ViewOutlineProvider {
    // 0 for MainButton, 1 for MainButtonWithPrice
    public final int type;
    public final int cornerRadius;
    public final ViewGroup view;

    public ButtonOutlineProvider(MainButton mainButton) {
        this.type = 0;
        this.view = mainButton;
        // The radius is resolved to pixels once here and reused by every getOutline call.
        this.cornerRadius = mainButton.getContext().getResources().getDimensionPixelSize(R.dimen.ypay_button_corner_radius);
    }

    public ButtonOutlineProvider(MainButtonWithPrice mainButtonWithPrice) {
        this.type = 1;
        this.view = mainButtonWithPrice;
        this.cornerRadius = mainButtonWithPrice.getContext().getResources().getDimensionPixelSize(R.dimen.ypay_button_corner_radius);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                // For example, a 300 by 48 view gets a rectangle from (0,0) to (300,48) with
                // cornerRadius on each corner.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.cornerRadius);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.cornerRadius);
                return;
        }
    }
}
