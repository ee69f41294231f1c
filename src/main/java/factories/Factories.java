package factories;

import app.billing.FeatureFactory;

/**
 * The graph's shared stateless factories.
 */
public final class Factories {
    /** Builds the selected-card mapper (FeatureFactory's code 15). */
    public static final FeatureFactory featureFactory = new FeatureFactory(15);

    private Factories() {
    }
}
