/*
 * A serializable payment method entry with a method kind, a token, a label, a list of token types
 * and a list of card networks. Decoding needs every field to be present, while the direct
 * constructor always sets method to CARD.
 */
package app.network.dto;

import java.util.ArrayList;
import java.util.List;

@kotlinx.serialization.Serializable
public final class PaymentCardInfo {

    public final PaymentMethod method;

    public final String token;

    public final String label;

    public final List<CardTokenType> networks;

    public final List<CardNetwork> cards;
    public static final PaymentCardInfoCompanion Companion = new PaymentCardInfoCompanion();

    // Deserialization constructor: all five fields are required.
    public PaymentCardInfo(int seenMask, PaymentMethod method, String token, String label, List networks, List cards) {
        // 0x1f covers bits 0 to 4, one bit per field. Any mask missing a bit, such as 15, takes
        // the else branch.
        if (31 == (seenMask & 0x1f)) {
            this.method = method;
            this.token = token;
            this.label = label;
            this.networks = networks;
            this.cards = cards;

        } else {
            q8.a_2.C0(seenMask, 31, PaymentMethodDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public PaymentCardInfo(String token, String label, ArrayList networks, ArrayList cards) {
        this.method = PaymentMethod.CARD;
        this.token = token;
        this.label = label;
        this.networks = networks;
        this.cards = cards;
    }
}
