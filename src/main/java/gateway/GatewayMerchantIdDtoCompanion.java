/*
 * Supplies the GatewayMerchantIdDtoSerializer singleton as the serializer for
 * GatewayMerchantIdDto.
 */
package gateway;

import kotlinx.serialization.KSerializer;

public final class GatewayMerchantIdDtoCompanion {
    public final KSerializer serializer() {
        return GatewayMerchantIdDtoSerializer.INSTANCE;
    }
}
