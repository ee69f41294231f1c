/*
 * A serializable line entry with a label and an amount string, plus an optional note and an
 * optional payable item. OrderRequest holds a list of these.
 */
package app.network.dto;

@kotlinx.serialization.Serializable
public final class LabeledAmount {

    public final String label;

    public final String amount;

    public final String note;

    public final PayableItem item;
    public static final LabeledAmountCompanion Companion = new LabeledAmountCompanion();

    // Deserialization constructor: label and amount are required, note and item are optional.
    public LabeledAmount(int seenMask, String label, String amount, String note, PayableItem item) {
        // Bits 0 and 1 (label and amount) are required, and bits 2 and 3 control note and item. So
        // mask 11 keeps item but leaves note null.
        if (3 == (seenMask & 3)) {
            this.label = label;
            this.amount = amount;
            if ((seenMask & 4) == 0) {
                this.note = null;
            } else {
                this.note = note;
            }

            if ((seenMask & 8) == 0) {
                this.item = null;
            } else {
                this.item = item;
            }

        } else {
            q8.a_2.C0(seenMask, 3, OrderItemDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public LabeledAmount(String label, String amount, String note, PayableItem item) {
        this.label = label;
        this.amount = amount;
        this.note = note;
        this.item = item;
    }
}
