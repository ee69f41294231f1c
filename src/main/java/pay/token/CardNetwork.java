/*
 * Card network constants, written to parcels by constant name.
 */
package pay.token;

public enum CardNetwork {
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
    UNKNOWN;

    CardNetwork() {
    }
}
