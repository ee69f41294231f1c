package cards;

/**
 * An allowed card network of the payment config. Parcels hold it by name().
 */
public enum CardOption {
    AMEX,
    DISCOVER,
    JCB,
    MASTERCARD,
    VISA,
    MIR,
    UNIONPAY,
    UZCARD,
    MAESTRO,
    VISAELECTRON,
    HUMOCARD,
    UNKNOWN
}
