/*
 * Hands out the single serializer instance used for PaymentMethodInfoDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class PaymentMethodInfoDtoCompanion {
    public final KSerializer serializer() {
        return CheckoutPaymentMethodInfoDtoSerializer.INSTANCE;
    }
}
