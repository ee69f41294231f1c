/*
 * Returns the shared serializer instance used for CardDetailsDto values.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class CardDetailsDtoCompanion {
    public final KSerializer serializer() {
        return CreateContactDtoSerializer.INSTANCE;
    }
}
