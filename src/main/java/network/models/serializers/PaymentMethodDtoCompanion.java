package network.models.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared serializer instance used for PaymentMethodDto.
 */
public final class PaymentMethodDtoCompanion {
    public final KSerializer serializer() {
        return UserInfoDtoSerializer.INSTANCE;
    }
}
