/*
 * Pairs a LinearLayout with one text view; getRoot returns the LinearLayout, and the text is
 * reached only through label.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {

    public final LinearLayout container;

    public final TextView label;

    public StatusBinding(LinearLayout linearLayout, TextView textView) {
        this.container = linearLayout;
        this.label = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.container;
    }
}
