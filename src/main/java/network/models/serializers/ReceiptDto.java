/*
 * Receipt with a required id and status and an optional reason, decoded by the serializer from
 * Companion.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class ReceiptDto {
    public static final ReceiptDtoCompanion Companion = new ReceiptDtoCompanion();
    public final String id;
    public final String reason;
    public final String status;

    public ReceiptDto(int seen, String id, String reason, String status) {
        // Mask 5 covers bits 0 and 2, which are id and status. Bit 1, reason, may be missing, and
        // the field then becomes null.
        if (5 != (seen & 5)) {
            SerializationHelper.throwMissingField(seen, 5, CheckoutSheetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        this.status = status;
    }
}
