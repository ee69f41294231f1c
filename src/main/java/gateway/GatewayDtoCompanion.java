/*
 * Supplies the GatewayDtoSerializer singleton as the serializer for GatewayDto.
 */
package gateway;

import kotlinx.serialization.KSerializer;

public final class GatewayDtoCompanion {
    public final KSerializer serializer() {
        return GatewayDtoSerializer.INSTANCE;
    }
}
