package app.zenvolio;

import android.view.View;
import android.view.ViewGroup;

import app.ui.model.RenderConfig;

/**
 * Stand-in for the React Native navigation library's screen controller (its ViewController), as a
 * tab or an overlay holds it: its id, its own options (resolved over its parent's), its view and
 * what it gives back when closed.
 */
public class TabEntry {
    public final String id;
    public RenderConfig options;
    public View view;
    public Object payload;

    public TabEntry(String id, RenderConfig options) {
        this.id = id;
        this.options = options;
    }

    /** Its options, each unset one taken from the parent's. */
    public RenderConfig resolveOptions(RenderConfig parentOptions) {
        return options.copy().withDefaultOptions(parentOptions);
    }

    /** Takes its view off the screen. */
    public void close() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
