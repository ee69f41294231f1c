package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.buttons.MainButton;

/**
 * One state of the NFC scan screen (ypay_fragment_nfc_scan): the NFC-off layout
 * (ypay_disabled_layout, with its enable button) or the waiting/reading layout
 * (ypay_enabled_layout, with its progress image). Both have a scan image, a title and a subtitle.
 */
public final class NfcScanStateBinding implements ViewBinding {
    public final ConstraintLayout root;

    /** The enable button; null in the enabled layout. */
    public final MainButton b;

    /** The progress image, shown while a card is read; null in the disabled layout. */
    public final ImageView c;

    public final TextView d;

    /** The title. */
    public final TextView e;

    public final ImageView f;

    /** The disabled layout; the trailing int only tells this form from the other. */
    public NfcScanStateBinding(ConstraintLayout root, MainButton enableButton, TextView subtitle, TextView title, ImageView scanImage, int form) {
        this.root = root;
        this.b = enableButton;
        this.c = null;
        this.d = subtitle;
        this.e = title;
        this.f = scanImage;
    }

    /** The enabled layout. */
    public NfcScanStateBinding(ImageView progressImage, ImageView scanImage, TextView subtitle, TextView title, ConstraintLayout root) {
        this.root = root;
        this.b = null;
        this.c = progressImage;
        this.d = subtitle;
        this.e = title;
        this.f = scanImage;
    }

    public final ConstraintLayout a() {
        return this.root;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
