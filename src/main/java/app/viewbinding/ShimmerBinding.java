/*
 * Covers several layouts, each with a root, an image, a container slot and two text slots, with
 * viewType telling getRoot how to type the root. Two constructors take the type from the caller
 * and two fix it, at 5 and 1. getConstraintContainer and getRoot both cast rootView, so the type
 * must match the root's real class.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding implements ViewBinding {

    public final View containerView;

    public final View subtitleView;

    public final View titleView;
    public final View imageView;
    public final View rootView;
    public final int viewType;

    public ShimmerBinding(View view, ImageView imageView, ViewGroup viewGroup, TextView textView, TextView textView2, int viewType) {
        this.viewType = viewType;
        this.rootView = view;
        this.imageView = imageView;
        this.containerView = viewGroup;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * Type 5 from a ConstraintLayout root; containerView receives the second image view, not a
     * view group.
     */
    public ShimmerBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2) {
        this.viewType = 5;
        this.rootView = constraintLayout;
        this.titleView = textView;
        this.imageView = imageView;
        this.containerView = imageView2;
        this.subtitleView = textView2;
    }

    /**
     * Casts rootView to ConstraintLayout in every branch, so it throws ClassCastException for a
     * FrameLayout or shimmer root.
     */
    public final ConstraintLayout getConstraintContainer() {
        int type = this.viewType;
        View view = this.rootView;
        switch (type) {
            case 0:
                return (ConstraintLayout) view;
            case 1:
                return (ConstraintLayout) view;
            default:
                return (ConstraintLayout) view;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int type = this.viewType;
        View view = this.rootView;
        // Types 0, 1 and 3 return the root as a ConstraintLayout, 2 as a FrameLayout and 4 as a
        // ShimmerFrameLayout; type 5 and any others return it uncast, so bindings from the fixed
        // type-5 constructor skip every cast.
        switch (type) {
            case 0:
                return getConstraintContainer();
            case 1:
                return getConstraintContainer();
            case 2:
                return (FrameLayout) view;
            case 3:
                return getConstraintContainer();
            case 4:
                return (ShimmerFrameLayout) view;
            default:
                return view;
        }
    }

    /**
     * Stores the last view argument in imageView and the three before it in container, title and
     * subtitle order.
     */
    public ShimmerBinding(ViewGroup viewGroup, View view, View view2, View view3, View view4, int viewType) {
        this.viewType = viewType;
        this.rootView = viewGroup;
        this.containerView = view;
        this.titleView = view2;
        this.subtitleView = view3;
        this.imageView = view4;
    }

    /**
     * Type 1: the ConstraintLayout root is the last argument here, unlike in the other
     * constructors.
     */
    public ShimmerBinding(ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        this.viewType = 1;
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.containerView = imageView2;
    }
}
