/*
 * Holds the cashback conditions item's views as typed fields: the LinearLayout root, which getRoot
 * returns, and the text view for the loyalty conditions.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** The views of ypay_item_cashback_loyalty_conditions. */
public final class ItemCashbackConditionsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView ypayTextLoyaltyConditions;

    /**
     * Stores both references as given.
     */
    public ItemCashbackConditionsBinding(LinearLayout root, TextView ypayTextLoyaltyConditions) {
        this.root = root;
        this.ypayTextLoyaltyConditions = ypayTextLoyaltyConditions;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
