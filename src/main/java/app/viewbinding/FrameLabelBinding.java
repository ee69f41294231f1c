/*
 * Holds a root view and a text view, with a caller-given viewType that only changes how getRoot
 * types its result.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameLabelBinding implements ViewBinding {

    public final View frameView;

    public final TextView textView;
    public final int viewType;

    public FrameLabelBinding(View view, TextView textView, int viewType) {
        this.viewType = viewType;
        this.frameView = view;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        View frameLayout = this.frameView;
        // Every branch returns frameView; type 0 casts it to FrameLayout first, so a type-0
        // binding built on any other view class fails here with ClassCastException.
        switch (this.viewType) {
            case 0:
                return (FrameLayout) frameLayout;
            default:
                return frameLayout;
        }
    }
}
