/*
 * Holds a root view, an image slot, a title text view and a footer view for several layouts, told
 * apart by the viewType each constructor receives from its caller. Both constructors only store
 * their arguments.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    public final View frameView;

    public final View imageView;

    public final View footerView;

    public final TextView titleView;
    public final int viewType;

    /**
     * The fourth argument becomes footerView and the third becomes titleView, so arguments aren't
     * stored in field order.
     */
    public FrameTextBinding(View view, View view2, TextView textView, TextView textView2, int viewType) {
        this.viewType = viewType;
        this.frameView = view;
        this.imageView = view2;
        this.footerView = textView2;
        this.titleView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        View frameLayout = this.frameView;
        // All branches return frameView; types 0 and 3 cast it first, so for example a type-3
        // binding built on a FrameLayout throws ClassCastException, while types 1, 2 and any
        // others return it uncast.
        switch (this.viewType) {
            case 0:
                return (FrameLayout) frameLayout;
            case 1:
                return frameLayout;
            case 2:
                return frameLayout;
            case 3:
                return (LinearLayout) frameLayout;
            default:
                return frameLayout;
        }
    }

    public FrameTextBinding(ViewGroup viewGroup, ImageView imageView, View view, TextView textView, int viewType) {
        this.viewType = viewType;
        this.frameView = viewGroup;
        this.imageView = imageView;
        this.footerView = view;
        this.titleView = textView;
    }
}
