/*
 * Holds the cashback header item's views as typed fields; getRoot returns the LinearLayout root,
 * widened to View as ViewBinding requires.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** The views of ypay_item_cashback_header. */
public final class ItemCashbackHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView ypayTextHeader;

    /**
     * Stores both references as given, without checks.
     */
    public ItemCashbackHeaderBinding(LinearLayout root, TextView ypayTextHeader) {
        this.root = root;
        this.ypayTextHeader = ypayTextHeader;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
