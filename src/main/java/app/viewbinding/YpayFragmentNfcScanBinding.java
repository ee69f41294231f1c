package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.buttons.BackButtonView;

/**
 * The NFC scan screen (ypay_fragment_nfc_scan): its back button, the NFC-off state (c), the
 * waiting/reading state (d) and the enter-manually link.
 */
public final class YpayFragmentNfcScanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BackButtonView b;
    public final NfcScanStateBinding c;
    public final NfcScanStateBinding d;
    public final TextView e;

    public YpayFragmentNfcScanBinding(ConstraintLayout root, BackButtonView backButton, NfcScanStateBinding disabled, NfcScanStateBinding enabled, TextView enterManually) {
        this.root = root;
        this.b = backButton;
        this.c = disabled;
        this.d = enabled;
        this.e = enterManually;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
