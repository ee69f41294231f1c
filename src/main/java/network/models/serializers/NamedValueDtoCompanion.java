/*
 * Returns the shared serializer instance that encodes and decodes NamedValueDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class NamedValueDtoCompanion {
    public final KSerializer serializer() {
        return AvatarDtoSerializer.INSTANCE;
    }
}
