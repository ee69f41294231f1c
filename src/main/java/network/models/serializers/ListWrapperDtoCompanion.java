/*
 * Returns the shared serializer instance used for ListWrapperDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class ListWrapperDtoCompanion {
    public final KSerializer serializer() {
        return UserCardsDtoSerializer.INSTANCE;
    }
}
