/*
 * Returns the shared serializer instance used for OptionalInfoDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class OptionalInfoDtoCompanion {
    public final KSerializer serializer() {
        return BankLogoDtoSerializer.INSTANCE;
    }
}
