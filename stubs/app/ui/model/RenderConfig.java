package app.ui.model;

import params.Flag;
import params.IntegerOption;

/**
 * Stand-in for the React Native navigation library's options of a screen (its Options), with the
 * parts the code reads: a tab's properties, the layout's background and the modal's state.
 */
public class RenderConfig {
    public PropertySet tabProperties = new PropertySet();
    public Layout layout = new Layout();
    public final State state = new State();

    public RenderConfig copy() {
        RenderConfig copy = new RenderConfig();
        copy.tabProperties = tabProperties;
        copy.layout = layout;
        copy.state.value = state.value;
        return copy;
    }

    /** Fills each unset option from the defaults, in place. */
    public RenderConfig withDefaultOptions(RenderConfig defaults) {
        tabProperties = tabProperties.withDefaults(defaults.tabProperties);
        Layout merged = new Layout();
        merged.backgroundColor = layout.backgroundColor.or(defaults.layout.backgroundColor);
        layout = merged;
        return this;
    }

    /** A screen's layout options. */
    public static class Layout {
        public IntegerOption backgroundColor = new IntegerOption();
    }

    /** A screen's state options. */
    public static class State {
        public Flag value = new Flag();
    }
}
