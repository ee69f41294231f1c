/*
 * Holds the inflated views of the carousel's plus-card item: the root frame and the small plus
 * card inside it, into which CardDelegateLambdas' initializer binds each item's state.
 */
package app.carousel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.yandex.pay.core.widgets.plus.card.SmallAltaRaView;

/** The carousel's plus card item (ypay_carousel_plus_card_delegate): a frame around the small card. */
public final class YpayCarouselAltaRaDelegateBinding implements ViewBinding {

    public final FrameLayout root;
    public final SmallAltaRaView smallAltaRaView;

    public YpayCarouselAltaRaDelegateBinding(FrameLayout root, SmallAltaRaView smallAltaRaView) {
        this.root = root;
        this.smallAltaRaView = smallAltaRaView;
    }

    /**
     * The frame is the item's top view, handed to the list as the row.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
