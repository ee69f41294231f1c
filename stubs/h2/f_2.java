package h2;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Stand-in for a merged pre-draw listener (minified name). Kind 1, from MainActivity: the content
 * view draws nothing while the boot splash waits to show (status 3), then the listener leaves.
 */
public final class f_2 implements ViewTreeObserver.OnPreDrawListener {
    private final View view;

    public f_2(int kind, View view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        if (pp.h_2.b == 3) {
            return false;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
