/*
 * Returns the shared serializer instance that reads and writes BindingWrapperDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class BindingWrapperDtoCompanion {
    public final KSerializer serializer() {
        return UserSettingsResponseDtoSerializer.INSTANCE;
    }
}
