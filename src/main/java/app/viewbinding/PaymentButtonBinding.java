/*
 * Binds a payment button layout: bind finds the pay button, close icon, header space and error
 * panel under a view, nests an UnknownErrorBinding for the panel and uses the view itself as the
 * root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.buttons.MainButton;

import io.lorlavex.acrostretch.R;
import views.ViewFinder;

public final class PaymentButtonBinding implements ViewBinding {

    /**
     * Built by UnknownErrorBinding.bind on the found panel, so that panel's own required children
     * must also be present or binding fails there.
     */
    public final UnknownErrorBinding errorInfo;

    public final View headerSpace;

    public final MainButton payButton;

    public final ConstraintLayout rootLayout;

    public PaymentButtonBinding(ConstraintLayout constraintLayout, MainButton mainButton, ImageView imageView, View view, UnknownErrorBinding unknownErrorBinding) {
        this.rootLayout = constraintLayout;
        this.payButton = mainButton;
        this.closeIcon = imageView;
        this.headerSpace = view;
        this.errorInfo = unknownErrorBinding;
    }

    public final ImageView closeIcon;

    /**
     * Required views are looked up in a fixed order, and when the throw is reached id names the
     * first view that came back null. The view passed in must itself be a ConstraintLayout or the
     * final cast fails.
     */
    public static PaymentButtonBinding bind(View view) {
        int id = R.id.ypay_button;
        MainButton mainButton = (MainButton) ViewFinder.findChildViewById(id, view);
        if (mainButton != null) {
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ypay_close, view);
            if (imageView != null) {
                id = R.id.ypay_header_space;
                View spaceView = ViewFinder.findChildViewById(id, view);
                if (spaceView != null) {
                    id = R.id.ypay_unknown_error_info;
                    View errorInfoView = ViewFinder.findChildViewById(id, view);
                    if (errorInfoView != null) {
                        return new PaymentButtonBinding((ConstraintLayout) view, mainButton, imageView, spaceView, UnknownErrorBinding.bind(errorInfoView));
                    }
                }
            } else {
                // id still holds the button's id at this point, so it is switched to the close
                // icon's id before the shared throw below.
                id = R.id.ypay_close;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
