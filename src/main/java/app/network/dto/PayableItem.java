/*
 * A serializable item holding an int code and an optional name, used as the optional item inside
 * LabeledAmount.
 */
package app.network.dto;

@kotlinx.serialization.Serializable
public final class PayableItem {
    public final int code;

    public final String name;
    public static final PayableItemCompanion Companion = new PayableItemCompanion();

    // Deserialization constructor: code is required, name is optional.
    public PayableItem(int seenMask, int code, String name) {
        // Only bit 0 (code) is required. Mask 1 leaves name null, mask 3 keeps it, and mask 2
        // takes the else branch.
        if (1 == (seenMask & 1)) {
            this.code = code;
            if ((seenMask & 2) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }

        } else {
            q8.a_2.C0(seenMask, 1, PayableItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public PayableItem(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
