/*
 * Holds a single required id. The decoder constructor accepts only masks with bit 0 set and
 * assigns id afterward.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class IdDto {
    public static final IdDtoCompanion Companion = new IdDtoCompanion();
    public final String id;

    public IdDto(int seen, String id) {
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingField(seen, 1, ButtonCashbackDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }
}
