/*
 * Pairs a FrameLayout with a split view placed inside it; getRoot returns the FrameLayout, and the
 * split view is reached only through splitView.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.yandex.pay.feature.splitview.SplitView;

public final class SplitViewBinding implements ViewBinding {

    public final FrameLayout container;

    public final SplitView splitView;

    public SplitViewBinding(FrameLayout frameLayout, SplitView splitView) {
        this.container = frameLayout;
        this.splitView = splitView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.container;
    }
}
