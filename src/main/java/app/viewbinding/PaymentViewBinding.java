/*
 * Pairs a FrameLayout with a payment view placed inside it; getRoot returns the FrameLayout, so
 * the payment view is reachable only through paymentView.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.yandex.pay.core.widgets.payments.BasePaymentView;

public final class PaymentViewBinding implements ViewBinding {

    public final FrameLayout container;

    public final BasePaymentView paymentView;

    public PaymentViewBinding(FrameLayout frameLayout, BasePaymentView basePaymentView) {
        this.container = frameLayout;
        this.paymentView = basePaymentView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.container;
    }
}
