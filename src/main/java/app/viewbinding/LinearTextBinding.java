/*
 * Pairs a LinearLayout with one text view it contains; getRoot returns the LinearLayout, and the
 * text view is reached only through label.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {

    public final LinearLayout container;

    public final TextView label;

    public LinearTextBinding(LinearLayout linearLayout, TextView textView) {
        this.container = linearLayout;
        this.label = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.container;
    }
}
