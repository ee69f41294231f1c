/*
 * Carries one user settings row's three text views and its root, all passed in already found. The
 * constructor takes the subtitle and the third line before the title, unlike the title-first order
 * in the class comment, so callers must match the parameter order.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A user settings row: a title with a subtitle and a third line. */
public final class ItemUserSettingsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView ypayItemSubtitle;
    public final TextView ypayItemThirdTitle;
    public final TextView ypayItemTitle;

    public ItemUserSettingsBinding(ConstraintLayout root, TextView ypayItemSubtitle, TextView ypayItemThirdTitle, TextView ypayItemTitle) {
        this.root = root;
        this.ypayItemSubtitle = ypayItemSubtitle;
        this.ypayItemThirdTitle = ypayItemThirdTitle;
        this.ypayItemTitle = ypayItemTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
