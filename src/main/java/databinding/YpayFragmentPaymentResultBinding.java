/*
 * Holds the result screen's root view and three child views found by ID. The bind method looks the
 * children up one after another and builds the holder only when all three exist; otherwise it
 * throws.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.lorlavex.acrostretch.R;

import views.ViewFinder;

/**
 * The payment result screen's views: its close and back-to-shop buttons and the list of orders.
 */
public final class YpayFragmentPaymentResultBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView ypayClose;

    public final Button ypayBackToShopButton;

    public final RecyclerView ordersList;

    public YpayFragmentPaymentResultBinding(ConstraintLayout rootView, ImageView ypayClose, Button ypayBackToShopButton, RecyclerView ordersList) {
        this.rootView = rootView;
        this.ypayClose = ypayClose;
        this.ypayBackToShopButton = ypayBackToShopButton;
        this.ordersList = ordersList;
    }

    /**
     * This is the ViewBinding contract's root, the constraint layout passed in.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static YpayFragmentPaymentResultBinding bind(View rootView) {
        // The id variable tracks the lookup in progress, so the exception names the first view
        // that is missing. For example, if the close icon is found but the button is not, the
        // message names the back-to-shop button.
        int id = R.id.ypay_close;
        ImageView close = ViewFinder.findChildViewById(id, rootView);
        if (close != null) {
            id = R.id.ypay_back_to_shop_button;
            Button backToShop = ViewFinder.findChildViewById(id, rootView);
            if (backToShop != null) {
                id = R.id.orders_list;
                RecyclerView ordersList = ViewFinder.findChildViewById(id, rootView);
                if (ordersList != null) {
                    // The root is cast to ConstraintLayout, so the caller must pass the layout's
                    // root view; a root of any other type fails with ClassCastException.
                    return new YpayFragmentPaymentResultBinding((ConstraintLayout) rootView, close, backToShop, ordersList);
                }
            }
        }
        // The message is the fixed prefix followed by the resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
