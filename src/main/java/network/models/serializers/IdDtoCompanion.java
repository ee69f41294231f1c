/*
 * Returns the shared serializer instance used for IdDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class IdDtoCompanion {
    public final KSerializer serializer() {
        return ButtonCashbackDtoSerializer.INSTANCE;
    }
}
