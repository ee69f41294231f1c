package validators;

/**
 * Built by app.billing.FeatureFactory, which calls nothing on it.
 */
public final class PinValidator {
}
