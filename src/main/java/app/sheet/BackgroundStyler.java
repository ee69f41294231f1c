package app.sheet;

import flags.FeatureFlags;

import app.ui.model.RenderConfig;

import app.auth.check.PanelView;

/**
 * Applies styling properties to the panel's background.
 *
 * @see #applyBackground(PanelView, RenderConfig)
 */
public final class BackgroundStyler extends FeatureFlags {
    public RenderConfig config;

    public BackgroundStyler(RenderConfig state) {
        config = state;
    }

    /**
     * Applies the background color to the panel view when the configuration provides one.
     *
     * @param view   target view
     * @param config the panel configuration containing the styling properties.
     */
    public static void applyBackground(PanelView view, RenderConfig config) {
        // With no value set the view keeps whatever color it already has, so an unset option never
        // clears an earlier color.
        if (config.layout.backgroundColor.hasValue()) {
            view.setBackgroundColor(config.layout.backgroundColor.get());
        }
    }
}
