package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class PayloadHolderDtoCompanion {
    /**
     * Shared singleton serializer used whenever PayloadHolderDto is encoded or decoded.
     */
    public final KSerializer serializer() {
        return CashbackResponseDtoSerializer.INSTANCE;
    }
}
