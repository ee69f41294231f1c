/*
 * Hands out the single serializer instance used for CheckCardBindingResponseDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class CheckCardBindingResponseDtoCompanion {
    public final KSerializer serializer() {
        return CheckCardBindingResponseDtoSerializer.INSTANCE;
    }
}
