/*
 * Holds a ConstraintLayout root and the payment-method carousel view placed inside it, so callers
 * reach the carousel through a field instead of looking it up by id.
 */
package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.core.widgets.payments.CarouselPaymentMethodsView;

public final class CarouselBinding implements ViewBinding {

    public final CarouselPaymentMethodsView carouselView;
    public final ConstraintLayout root;

    public CarouselBinding(ConstraintLayout constraintLayout, CarouselPaymentMethodsView carouselPaymentMethodsView) {
        this.root = constraintLayout;
        this.carouselView = carouselPaymentMethodsView;
    }

    /**
     * Returns the outer layout rather than carouselView, so code that needs the carousel itself
     * must use the field.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
