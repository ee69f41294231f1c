/*
 * Covers layouts whose root is a ViewGroup container holding four or five child views in generic
 * fields. The first constructor fixes viewType at 0, the second takes any type from its caller,
 * and getRoot uses the type to decide whether the container is a ConstraintLayout or a
 * LinearLayout.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.buttons.MainButton;
import com.yandex.pay.core.widgets.view.PlusView;

public final class PlusViewBinding implements ViewBinding {

    public final View firstView;

    public final View fourthView;
    /**
     * Only the second constructor assigns extraView, so it stays null for bindings built by the
     * first; it is also the one non-final field.
     */
    public View extraView;

    public final View secondView;

    public final View thirdView;
    public final ViewGroup container;
    public final int viewType;

    public PlusViewBinding(ConstraintLayout constraintLayout, MainButton mainButton, TextView textView, PlusView plusView, FrameLayout frameLayout) {
        this.viewType = 0;
        this.container = constraintLayout;
        this.firstView = mainButton;
        this.secondView = textView;
        this.thirdView = plusView;
        this.fourthView = frameLayout;
    }

    /**
     * Every branch casts container to ConstraintLayout, so calling this on a LinearLayout-rooted
     * binding throws ClassCastException.
     */
    public final ConstraintLayout getConstraintContainer() {
        int type = this.viewType;
        ViewGroup viewGroup = this.container;
        switch (type) {
            case 0:
                return (ConstraintLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Types 0 and 1 go through getConstraintContainer; any other type casts to LinearLayout,
        // so for example type 2 needs a LinearLayout container.
        switch (this.viewType) {
            case 0:
                return getConstraintContainer();
            case 1:
                return getConstraintContainer();
            default:
                return (LinearLayout) this.container;
        }
    }

    public PlusViewBinding(ViewGroup viewGroup, View view, View view2, View view3, View view4, View view5, int viewType) {
        this.viewType = viewType;
        this.container = viewGroup;
        this.extraView = view;
        this.firstView = view2;
        this.secondView = view3;
        this.thirdView = view4;
        this.fourthView = view5;
    }
}
