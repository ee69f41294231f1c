/*
 * One-shot OnGlobalLayoutListener that runs a LayoutTask after the next layout of a ContentView.
 */
package ui.view;

import android.view.View;
import android.view.ViewTreeObserver;

import content.ContentView;

import tasks.LayoutTask;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Runnable action;
    public final View view;

    public GlobalLayoutListener(ContentView view, LayoutTask action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself before running the action keeps the listener from firing again on later
        // layout passes.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        action.run();
    }
}
