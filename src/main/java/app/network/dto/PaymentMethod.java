/*
 * A serializable method kind with the single constant CARD, which the direct PaymentCardInfo
 * constructor always uses.
 */
package app.network.dto;

@kotlinx.serialization.Serializable
public enum PaymentMethod {
    CARD;

    public static final PaymentMethodCompanion Companion = new PaymentMethodCompanion();

    PaymentMethod() {
    }

}
