package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.core.widgets.plus.card.DefaultAltaRaView;

/**
 * Root ConstraintLayout around a plus card view. getRoot returns the outer layout rather than
 * altaRaView.
 */
public final class AltaRaBinding implements ViewBinding {

    public final DefaultAltaRaView altaRaView;
    public final ConstraintLayout root;

    public AltaRaBinding(ConstraintLayout constraintLayout, DefaultAltaRaView defaultAltaRaView) {
        this.root = constraintLayout;
        this.altaRaView = defaultAltaRaView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
