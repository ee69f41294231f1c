/*
 * Pairs a ConstraintLayout with one text view inside it; getRoot returns the layout, so the text
 * view is reachable only through label.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    public final ConstraintLayout container;

    public final TextView label;

    /**
     * Neither argument is checked, so a null layout passed here makes getRoot return null.
     */
    public ConstraintTextBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.container = constraintLayout;
        this.label = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.container;
    }
}
