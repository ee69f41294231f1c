/*
 * Holds one required PayloadDto. The decoder constructor checks bit 0 of the presence mask and
 * reports a missing field instead of assigning when the bit is clear.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class PayloadHolderDto {
    public static final PayloadHolderDtoCompanion Companion = new PayloadHolderDtoCompanion();
    public final PayloadDto payload;

    public PayloadHolderDto(int seen, PayloadDto payload) {
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingField(seen, 1, CashbackResponseDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.payload = payload;
    }
}
