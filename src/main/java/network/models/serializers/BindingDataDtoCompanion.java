/*
 * Supplies the single serializer instance that BindingDataDto values are encoded and decoded with.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class BindingDataDtoCompanion {
    public final KSerializer serializer() {
        return BindingDataSerializer.INSTANCE;
    }
}
