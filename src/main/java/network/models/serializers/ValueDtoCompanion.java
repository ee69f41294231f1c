/*
 * Returns the shared serializer instance that reads and writes ValueDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class ValueDtoCompanion {
    public final KSerializer serializer() {
        return VerifyBindingRequestDtoSerializer.INSTANCE;
    }
}
