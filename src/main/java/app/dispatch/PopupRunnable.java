/*
 * Runs one of two deferred window tasks for a WindowDelegate. Mode 0 flushes a pending panel
 * invalidation; any other mode shows the action mode popup and brings its view in.
 */
package app.dispatch;

import androidx.core.view.g1_2;
import androidx.core.view.q1_2;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final WindowDelegate host;

    public PopupRunnable(WindowDelegate host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        int j = 1;
        switch (this.mode) {
            case 0: {
                // Bit 0x1 invalidates panel 0 and bit 0x1000 invalidates panel 108, so a mask of
                // 0x1001 invalidates both.
                if ((1 & this.host.invalidatePanelFeatures) != 0) {
                    this.host.invalidatePanel(0);
                }
                if ((this.host.invalidatePanelFeatures & 0x1000) != 0) {
                    this.host.invalidatePanel(108);
                }
                // Clearing the posted flag and the mask lets the next invalidation request post
                // this runnable again.
                this.host.invalidatePanelPosted = false;
                this.host.invalidatePanelFeatures = 0;
                break;
            }

            default: {
                // Gravity 55 is TOP | FILL_HORIZONTAL (48 | 7), placing the popup across the top
                // of the window.
                this.host.actionModePopup.showAtLocation(this.host.actionModeView, 55, 0, 0);
                q1_2 previous = this.host.fadeAnimation;
                q1_2 fade;
                if (previous != null) {
                    previous.b();
                }
                // Fade in only when the sub decor is installed and already laid out.
                j = (this.host.subDecorInstalled) && this.host.subDecor != null && androidx.core.view.r0_2.c(this.host.subDecor) ? 1 : 0;
                if (j != 0) {
                    // Starts at alpha 0 and animates to 1, keeping the animation in fadeAnimation
                    // so a later show can reach it. The else branch makes the view opaque and
                    // visible at once.
                    this.host.actionModeView.setAlpha(0.0F);
                    fade = g1_2.a(this.host.actionModeView);
                    fade.a(1.0F);
                    this.host.fadeAnimation = fade;
                    fade.e(new FadeListener(this, 0));
                } else {
                    this.host.actionModeView.setAlpha(1.0F);
                    this.host.actionModeView.setVisibility(0);
                }
            }
        }
    }
}
