/*
 * Hands out the single serializer instance used for NewCardBindingRequestDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class NewCardBindingRequestDtoCompanion {
    public final KSerializer serializer() {
        return NewCardBindingRequestDtoSerializer.INSTANCE;
    }
}
