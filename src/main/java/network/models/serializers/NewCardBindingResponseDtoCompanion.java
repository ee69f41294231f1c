/*
 * Returns the shared serializer instance that reads and writes NewCardBindingResponseDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class NewCardBindingResponseDtoCompanion {
    public final KSerializer serializer() {
        return NewCardBindingResponseDtoSerializer.INSTANCE;
    }
}
