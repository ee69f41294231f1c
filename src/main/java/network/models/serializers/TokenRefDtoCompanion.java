/*
 * Returns the shared serializer instance used for TokenRefDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class TokenRefDtoCompanion {
    public final KSerializer serializer() {
        return BankLogoItemDtoSerializer.INSTANCE;
    }
}
