/*
 * Adds nothing to FeatureFlags; it is the type ComponentView keeps as layoutHolder.
 */
package app.ui;

import flags.FeatureFlags;

public final class LayoutHolder extends FeatureFlags {
}
