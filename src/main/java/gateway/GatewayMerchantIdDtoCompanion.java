package gateway;

import serialization.Serializer;

public final class GatewayMerchantIdDtoCompanion {
    /**
     * Returns the same serializer singleton on every call.
     */
    public final Serializer serializer() {
        return GatewayMerchantIdDtoSerializer.INSTANCE;
    }
}
