/*
 * A serializable order made of an identifier, an Amount total and an optional list of labeled line
 * amounts. It is built either from decoded fields with a presence bitmask or directly.
 */
package app.network.dto;

import java.util.ArrayList;
import java.util.List;

@kotlinx.serialization.Serializable
public final class OrderRequest {

    public final String orderId;

    public final Amount amount;

    public final List<LabeledAmount> lines;
    public static final OrderRequestCompanion Companion = new OrderRequestCompanion();

    // Deserialization constructor: orderId and amount are required, lines is optional.
    public OrderRequest(int seenMask, String orderId, Amount amount, List lines) {
        // Bits 0 and 1 are required, and bit 2 decides whether lines is kept or left null. For
        // example, mask 3 gives null lines.
        if (3 == (seenMask & 3)) {
            this.orderId = orderId;
            this.amount = amount;
            if ((seenMask & 4) == 0) {
                this.lines = null;
            } else {
                this.lines = lines;
            }

        } else {
            q8.a_2.C0(seenMask, 3, OrderDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public OrderRequest(String orderId, Amount amount, ArrayList lines) {
        this.orderId = orderId;
        this.amount = amount;
        this.lines = lines;
    }
}
