/*
 * Holds an integer amount and scale read by the serializer that Companion returns. Both are
 * required, so the decoder constructor rejects any presence mask that lacks bits 0 and 1.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class AmountDto {
    public static final AmountDtoCompanion Companion = new AmountDtoCompanion();
    public final int amount;
    public final int scale;

    public AmountDto(int seen, int amount, int scale) {
        if (3 != (seen & 3)) {
            SerializationHelper.throwMissingField(seen, 3, ExpirationDateDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.amount = amount;
        this.scale = scale;
    }
}
