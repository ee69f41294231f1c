package androidx.compose.ui.platform;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline provider shared by several views for their elevation shadow; {@code kind} selects the
 * shape.
 */
public final class j2_2 extends ViewOutlineProvider {
    public final int kind;

    public j2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 1:
            case 2:
                // The bottom bars (the splash's, kind 1, and the agreement bar's, kind 2): their own bounds.
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                return;
            case 3:
                // The plus points badge: a pill with fully rounded ends.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
                return;
            default:
                throw new IllegalStateException("Unknown outline kind " + this.kind);
        }
    }
}
