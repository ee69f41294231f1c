package network.models.serializers

import kotlinx.serialization.Serializable
import serialsupport.SerializationHelper

@Serializable(with = CheckoutResponseDtoSerializer::class)
class CheckoutResponseDto(seen: Int, paymentToken: String?, paymentMethodInfo: PaymentMethodInfoDto?) {
    /**
     * Both paymentToken (bit 1) and paymentMethodInfo (bit 2) are required, giving mask 3.
     */
    init {
        if (3 != (seen and 3)) SerializationHelper.throwMissingField(seen, 3, CheckoutResponseDtoSerializer.descriptor)
    }

    @JvmField val paymentToken: String = paymentToken!!
    @JvmField val paymentMethodInfo: PaymentMethodInfoDto = paymentMethodInfo!!

    override fun equals(other: Any?): Boolean =
        this === other || other is CheckoutResponseDto && paymentToken == other.paymentToken &&
            paymentMethodInfo == other.paymentMethodInfo

    override fun hashCode(): Int = paymentToken.hashCode() * 31 + paymentMethodInfo.hashCode()

    override fun toString(): String =
        "CheckoutResponseDto(paymentToken=$paymentToken, paymentMethodInfo=$paymentMethodInfo)"
}
