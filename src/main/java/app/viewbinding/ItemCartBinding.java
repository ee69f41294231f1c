/*
 * Holds the views of one cart item row (its label, quantity and sum) under a ConstraintLayout
 * root; it finds no views itself, so whoever builds it must pass the row's views already found.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of ypay_item_cart_item. */
public final class ItemCartBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView ypayLabel;
    public final TextView ypayQuantity;
    public final TextView ypaySum;

    public ItemCartBinding(ConstraintLayout root, TextView ypayLabel, TextView ypayQuantity, TextView ypaySum) {
        this.root = root;
        this.ypayLabel = ypayLabel;
        this.ypayQuantity = ypayQuantity;
        this.ypaySum = ypaySum;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
