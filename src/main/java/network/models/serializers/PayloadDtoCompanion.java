/*
 * Returns the shared serializer instance that encodes and decodes PayloadDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class PayloadDtoCompanion {
    public final KSerializer serializer() {
        return CashbackDtoSerializer.INSTANCE;
    }
}
