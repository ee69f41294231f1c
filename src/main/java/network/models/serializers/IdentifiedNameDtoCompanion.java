/*
 * Returns the shared serializer instance that reads and writes IdentifiedNameDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class IdentifiedNameDtoCompanion {
    public final KSerializer serializer() {
        return MerchantDataDtoSerializer.INSTANCE;
    }
}
