/*
 * Stores three views and a caller-given viewType; only firstView takes part in getRoot, while the
 * other two are plain fields.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class MultiRootBinding implements ViewBinding {

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final int viewType;

    public MultiRootBinding(View view, View view2, View view3, int viewType) {
        this.viewType = viewType;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        View view = this.firstView;
        // The cast checks that firstView matches the layout class expected for the type: 0
        // coordinator, 1 shimmer frame, 2 linear, 3 constraint; any other type returns it as is. A
        // mismatch, such as type 2 with a ConstraintLayout root, throws ClassCastException.
        switch (this.viewType) {
            case 0:
                return (CoordinatorLayout) view;
            case 1:
                return (ShimmerFrameLayout) view;
            case 2:
                return (LinearLayout) view;
            case 3:
                return (ConstraintLayout) view;
            default:
                return view;
        }
    }
}
