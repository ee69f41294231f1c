/*
 * Serves two layouts with one set of fields; viewType 0 or 1 records which constructor built the
 * object and decides which field getRoot returns. Field names don't match contents across layouts,
 * for example plusPointsView is a Space in type 0 and the points view in type 1, so callers must
 * know the type before casting.
 */
package app.viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.yandex.pay.base.presentation.ypaybutton.plus.YandexPlusPointsView;
import com.yandex.pay.core.widgets.view.BoxLoaderView;

public final class PlusPointsBinding implements ViewBinding {

    public final View avatarView;

    public final ImageView iconView;

    public final View headerView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final View loaderView;

    public final View plusPointsView;

    public final TextView pointsText;
    public final int viewType;

    /**
     * Type 0: the first ConstraintLayout is stored in avatarView and is the root; pointsText holds
     * an EditText, which is still a TextView.
     */
    public PlusPointsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Space space, ImageView imageView, View view, TextView textView, TextView textView2, EditText editText) {
        this.viewType = 0;
        this.avatarView = constraintLayout;
        this.loaderView = constraintLayout2;
        this.plusPointsView = space;
        this.iconView = imageView;
        this.headerView = view;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.pointsText = editText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Type 0 returns avatarView cast back to ConstraintLayout; type 1 returns headerView, the
        // first argument of the second constructor.
        switch (this.viewType) {
            case 0:
                return (ConstraintLayout) this.avatarView;
            default:
                return this.headerView;
        }
    }

    /**
     * Type 1: the root is the plain view argument, kept in headerView.
     */
    public PlusPointsBinding(View view, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, BoxLoaderView boxLoaderView, ImageView imageView, YandexPlusPointsView yandexPlusPointsView, TextView textView3) {
        this.viewType = 1;
        this.headerView = view;
        this.avatarView = shapeableImageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.loaderView = boxLoaderView;
        this.iconView = imageView;
        this.plusPointsView = yandexPlusPointsView;
        this.pointsText = textView3;
    }
}
