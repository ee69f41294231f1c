/*
 * Handles CheckoutResponseDto, a structure holding a required payment token string and a required
 * nested payment method info object. The nested element is handed in both directions to
 * CheckoutPaymentMethodInfoDtoSerializer. As a result, the outer decoder tracks only two bits and
 * two locals, while the inner serializer reads the card fields. The import alias maps
 * CheckoutPaymentMethodInfoDto to PaymentMethodInfoDto, the type the nested serializer handles.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.models.serializers.PaymentMethodInfoDto as CheckoutPaymentMethodInfoDto

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CheckoutResponseDtoSerializer : GeneratedSerializer<CheckoutResponseDto> {

    /**
     * Both elements are required; index 0 is the token and index 1 is the nested object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.CheckoutResponseDto",
        this,
        2
    ).apply {
        addElement("payment_token", isOptional = false)
        addElement("payment_method_info", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): CheckoutResponseDto {
        var paymentToken: String? = null
        var paymentMethod: CheckoutPaymentMethodInfoDto? = null
        // Bit i is set once element i has been read
        var seenMask = 0

        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index
            decodeSequentially()
            var index = decodeElementIndex(descriptor)

            // Runs until DECODE_DONE; an index outside 0 and 1 throws UnknownFieldException.
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        paymentToken = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // Passes the sub-structure to the nested serializer, which opens its own
                        // decodeStructure and mask. A second payment_method_info key gets the
                        // first result as its previous value.
                        paymentMethod = decodeSerializableElement(
                            descriptor,
                            index,
                            CheckoutPaymentMethodInfoDtoSerializer,
                            paymentMethod
                        )
                        // Both keys present gives mask 3; the token alone gives 1 and leaves
                        // paymentMethod null.
                        seenMask = seenMask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = decodeElementIndex(descriptor)
            }
        }

        return CheckoutResponseDto(
            seenMask,
            paymentToken,
            paymentMethod
        )
    }

    override fun serialize(encoder: Encoder, value: CheckoutResponseDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.paymentToken)
            // Writes the nested object through the same serializer used for reading, so the
            // written form reads back.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = CheckoutPaymentMethodInfoDtoSerializer,
                value = value.paymentMethodInfo
            )
        }
    }

    /**
     * The second entry is the nested serializer itself, so the descriptor's element 1 exposes the
     * inner structure with its three elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), CheckoutPaymentMethodInfoDtoSerializer)
}
