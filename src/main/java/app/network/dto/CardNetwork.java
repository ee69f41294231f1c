/*
 * A serializable set of card network constants ending with UNKNOWN. Its companion returns
 * CardNetworkDtoSerializer.
 */
package app.network.dto;

@kotlinx.serialization.Serializable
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

    public static final CardNetworkCompanion Companion = new CardNetworkCompanion();

    CardNetwork() {
    }
}
