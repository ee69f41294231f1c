/*
 * Holds the add-contact item's views as typed fields; getRoot returns the ConstraintLayout root,
 * widened to View as ViewBinding requires.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of ypay_item_contact_list_screen_add. */
public final class ItemContactAddBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView ypayAddLabel;

    /**
     * Stores both references as given, without checks.
     */
    public ItemContactAddBinding(ConstraintLayout root, TextView ypayAddLabel) {
        this.root = root;
        this.ypayAddLabel = ypayAddLabel;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
