/*
 * A serializable request that pairs an optional card identifier with the full card payment
 * details.
 */
package app.network.dto;

@kotlinx.serialization.Serializable
public final class CashbackPayment {

    public final String cardId;

    public final CardPaymentDetails details;
    public static final CashbackPaymentCompanion Companion = new CashbackPaymentCompanion();

    // Deserialization constructor: details is required, cardId is optional.
    public CashbackPayment(int seenMask, String cardId, CardPaymentDetails details) {
        // Bit 1 (details) is required, while bit 0 decides whether cardId is kept. Mask 2 gives a
        // null cardId, mask 3 keeps it, and mask 1 takes the else branch.
        if (2 == (seenMask & 2)) {
            if ((seenMask & 1) == 0) {
                this.cardId = null;
            } else {
                this.cardId = cardId;
            }
            this.details = details;
        } else {
            q8.a_2.C0(seenMask, 2, ValidatePaymentSheetDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public CashbackPayment(String cardId, CardPaymentDetails details) {
        this.cardId = cardId;
        this.details = details;
    }
}
