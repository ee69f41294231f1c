package app.ui.model;

import params.Flag;

/**
 * Stand-in for the React Native navigation library's options of a screen (its Options), with the
 * parts the code reads: a tab's properties and the modal's state.
 */
public class RenderConfig {
    public PropertySet tabProperties = new PropertySet();
    public final State state = new State();

    public RenderConfig copy() {
        RenderConfig copy = new RenderConfig();
        copy.tabProperties = tabProperties;
        copy.state.value = state.value;
        return copy;
    }

    /** Fills each unset option from the defaults, in place. */
    public RenderConfig withDefaultOptions(RenderConfig defaults) {
        tabProperties = tabProperties.withDefaults(defaults.tabProperties);
        return this;
    }

    /** A screen's state options. */
    public static class State {
        public Flag value = new Flag();
    }
}
