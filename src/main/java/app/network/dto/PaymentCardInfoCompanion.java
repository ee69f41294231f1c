/*
 * Returns PaymentMethodDtoSerializer as the serializer for PaymentCardInfo.
 */
package app.network.dto;

public final class PaymentCardInfoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PaymentMethodDtoSerializer.INSTANCE;
    }
}
