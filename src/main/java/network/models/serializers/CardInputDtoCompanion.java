/*
 * Returns the shared serializer instance that encodes and decodes CardInputDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class CardInputDtoCompanion {
    public final KSerializer serializer() {
        return NewCardDtoSerializer.INSTANCE;
    }
}
