package cards;

/**
 * An allowed card authentication method of the payment config. Parcels hold it by name().
 */
public enum CardFeature {
    PanOnly,
    CloudToken
}
