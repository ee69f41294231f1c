/*
 * Returns the shared serializer instance that reads and writes FlagsDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class FlagsDtoCompanion {
    public final KSerializer serializer() {
        return YaBankDtoSerializer.INSTANCE;
    }
}
