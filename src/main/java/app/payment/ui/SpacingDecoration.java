package app.payment.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.pay.core.widgets.payments.CarouselPaymentMethodsView;

import io.lorlavex.acrostretch.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView декоратор, добавляющий отступы между элементами списка.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * kind picks the target type: 0 expects a fragment (the payment screen), anything else a
     * CarouselPaymentMethodsView. A mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SpacingDecoration(Object target, int i) {
        super();
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Only the bottom offset is set; the other sides keep their incoming values.
                outRect.bottom = ((Fragment) target).getResources().getDimensionPixelSize(R.dimen.ypay_grid_16);
                break;
            default:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Equal left and right spacing, both taken from the carousel's card spacing.
                outRect.left = outRect.right = ((CarouselPaymentMethodsView) target).getCardSpacing();
                break;
        }
    }
}
