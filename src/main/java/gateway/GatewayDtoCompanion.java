package gateway;

import serialization.Serializer;

public final class GatewayDtoCompanion {
    /**
     * Returns the same serializer singleton on every call.
     */
    public final Serializer serializer() {
        return GatewayDtoSerializer.INSTANCE;
    }
}
