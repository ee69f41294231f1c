/*
 * Groups the views of three different layouts behind one set of fields, with viewType recording
 * which constructor built the instance: 2 for the layout rooted at a ConstraintLayout, 0 for the
 * one with a Flow helper and 3 for the one with a Barrier and split progress view. Field names
 * don't follow what each field holds; flowView, for example, is a badge view, a Flow or a Barrier
 * depending on the constructor. Callers must know which layout they have before casting any field.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.core.widgets.CashbackBadgeView;
import com.yandex.pay.feature.splitview.parts.progress.SplitProgressView;

public final class CashbackBinding implements ViewBinding {

    public final View badgeImage;

    public final View baseView;

    public final View contentView;

    public final View flowView;

    public final ImageView imageView;

    public final View progressView;
    public final View extraView;

    public final TextView titleText;

    public final TextView valueText;
    /**
     * Set only by the constructor chosen and never changed afterwards; getRoot reads it to decide
     * which field is the root.
     */
    public final int viewType;

    /**
     * Layout type 2: the first ConstraintLayout becomes contentView and is the root, while the
     * plain view argument goes to baseView.
     */
    public CashbackBinding(ConstraintLayout constraintLayout, View view, CashbackBadgeView cashbackBadgeView, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2) {
        this.viewType = 2;
        this.contentView = constraintLayout;
        this.baseView = view;
        this.flowView = cashbackBadgeView;
        this.progressView = linearLayout;
        this.extraView = constraintLayout2;
        this.imageView = imageView;
        this.titleText = textView;
        this.badgeImage = imageView2;
        this.valueText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // For type 2 the root is contentView, cast back to ConstraintLayout; types 0 and 3 return
        // baseView, which their constructors fill from their first argument.
        switch (this.viewType) {
            case 2:
                return (ConstraintLayout) this.contentView;
            default:
                return this.baseView;
        }
    }

    public CashbackBinding(View view, ImageView imageView, Flow flow, ImageView imageView2, TextView textView, View view2, ImageView imageView3, TextView textView2, TextView textView3) {
        this.viewType = 0;
        this.baseView = view;
        this.imageView = imageView;
        this.flowView = flow;
        this.badgeImage = imageView2;
        this.titleText = textView;
        this.contentView = view2;
        this.progressView = imageView3;
        this.valueText = textView2;
        this.extraView = textView3;
    }

    public CashbackBinding(View view, TextView textView, TextView textView2, Barrier barrier, View view2, TextView textView3, TextView textView4, SplitProgressView splitProgressView, ImageView imageView) {
        this.viewType = 3;
        this.baseView = view;
        this.titleText = textView;
        this.valueText = textView2;
        this.flowView = barrier;
        this.contentView = view2;
        this.extraView = textView3;
        this.badgeImage = textView4;
        this.progressView = splitProgressView;
        this.imageView = imageView;
    }
}
