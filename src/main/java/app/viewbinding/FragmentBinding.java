/*
 * Binds a LinearLayout with a fragment container inside it; getRoot returns the outer
 * LinearLayout, and the FragmentContainerView is exposed separately through its own field.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBinding implements ViewBinding {

    public final LinearLayout container;

    public final FragmentContainerView fragmentContainer;

    public FragmentBinding(LinearLayout linearLayout, FragmentContainerView fragmentContainerView) {
        this.container = linearLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    /**
     * Returns the LinearLayout, not the fragment container.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.container;
    }
}
