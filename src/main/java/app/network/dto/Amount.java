/*
 * A serializable money value made of an amount string and an optional currency. The serializer
 * builds it through the bitmask constructor, and the direct constructor takes only an amount.
 */
package app.network.dto;

@kotlinx.serialization.Serializable
public final class Amount {

    public final String amount;

    public final String currency;
    public static final AmountCompanion Companion = new AmountCompanion();

    // Deserialization constructor: amount is required, currency is optional.
    public Amount(int seenMask, String amount, String currency) {
        // Bit 0 marks amount as seen and bit 1 marks currency. Mask 1 leaves currency null, mask 3
        // keeps both, and mask 2 takes the else branch.
        if (1 == (seenMask & 1)) {
            this.amount = amount;
            if ((seenMask & 2) == 0) {
                this.currency = null;
            } else {
                this.currency = currency;
            }

        } else {
            q8.a_2.C0(seenMask, 1, OrderTotalDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public Amount(String amount) {
        this.amount = amount;
        this.currency = null;
    }
}
