/*
 * Returns the shared serializer instance used to encode and decode CodeDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class CodeDtoCompanion {
    public final KSerializer serializer() {
        return VerifyBindingResponseDtoSerializer.INSTANCE;
    }
}
