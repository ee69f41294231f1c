/*
 * One-shot OnPreDrawListener that runs a DispatchRunnable just before the next draw of a
 * ViewGroup.
 */
package ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.dispatch.DispatchRunnable;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final Runnable action;
    public final View view;

    public PreDrawListener(ViewGroup viewGroup, DispatchRunnable action) {
        this.view = viewGroup;
        this.action = action;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregisters before running the action, so the action fires once even if more draws
        // follow.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        action.run();
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
