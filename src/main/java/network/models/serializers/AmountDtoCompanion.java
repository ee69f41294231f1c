/*
 * Returns the shared serializer instance used to encode and decode AmountDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class AmountDtoCompanion {
    public final KSerializer serializer() {
        return ExpirationDateDtoSerializer.INSTANCE;
    }
}
