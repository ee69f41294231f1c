package app.zenvolio;

import app.ui.model.RenderConfig;

/**
 * Stand-in for the React Native navigation library's screen controller (its ViewController), as a
 * tab holds it: its id and its own options, resolved over its parent's.
 */
public class TabEntry {
    public final String id;
    public RenderConfig options;

    public TabEntry(String id, RenderConfig options) {
        this.id = id;
        this.options = options;
    }

    /** Its options, each unset one taken from the parent's. */
    public RenderConfig resolveOptions(RenderConfig parentOptions) {
        return options.copy().withDefaultOptions(parentOptions);
    }
}
