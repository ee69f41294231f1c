/*
 * Hands out the single serializer instance used for TokenDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class TokenDtoCompanion {
    public final KSerializer serializer() {
        return CheckCardBindingRequestDtoSerializer.INSTANCE;
    }
}
