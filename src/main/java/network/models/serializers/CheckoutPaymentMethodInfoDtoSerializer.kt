/*
 * Converts CheckoutPaymentMethodInfoDto (an alias for PaymentMethodInfoDto) to and from a
 * structure of three required elements. These are a card network string, a payment method type
 * handled by PaymentMethodTypeDtoSerializer, and a string for the card's last four digits.
 * Decoding accepts the three keys in any order, stores each in a local and ORs its bit into a
 * mask. serialize writes them in index order 0, 1, 2. CheckoutResponseDtoSerializer nests this
 * same serializer for its "payment_method_info" element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import app.network.dto.PaymentMethod
import app.network.dto.PaymentMethodTypeDtoSerializer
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
internal object CheckoutPaymentMethodInfoDtoSerializer : GeneratedSerializer<CheckoutPaymentMethodInfoDto> {

    /**
     * The order of addElement calls fixes the indices used below: 0 is card_network, 1 is type and
     * 2 is card_last4.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.CheckoutPaymentMethodInfoDto",
        this,
        3
    ).apply {
        addElement("card_network", isOptional = false)
        addElement("type", isOptional = false)
        addElement("card_last4", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): CheckoutPaymentMethodInfoDto {
        var cardNetwork: String? = null
        var paymentMethod: PaymentMethod? = null
        var lastFourDigits: String? = null
        // Bit i is set once element i has been read
        var seenMask = 0

        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index
            decodeSequentially()
            var index = decodeElementIndex(descriptor)
            // Keys may come in any order, and each is matched by its index. Example: type, then
            // card_network, then card_last4 sets bits 2, 1 and 4, for a final mask of 7.
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        cardNetwork = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // The type element goes through the shared PaymentMethodTypeDtoSerializer
                        // rather than being read as a plain string, so the values accepted here
                        // follow that serializer.
                        paymentMethod = decodeSerializableElement(
                            descriptor,
                            index,
                            PaymentMethodTypeDtoSerializer,
                            paymentMethod
                        )
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        lastFourDigits = decodeStringElement(descriptor, index)
                        // card_last4 is bit 2, value 4.
                        seenMask = seenMask or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = decodeElementIndex(descriptor)
            }
        }

        // Missing keys show up as clear bits. For example, only card_network and card_last4 give
        // mask 5, and paymentMethod is null.
        return CheckoutPaymentMethodInfoDto(seenMask, cardNetwork, paymentMethod, lastFourDigits)
    }

    override fun serialize(
        encoder: Encoder,
        value: CheckoutPaymentMethodInfoDto
    ) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor = descriptor, index = 0, value.cardNetworkDto)
            // Index 1 must use the same serializer as decoding, or the written output would not
            // read back.
            encodeSerializableElement(
                serializer = PaymentMethodTypeDtoSerializer,
                descriptor = descriptor,
                index = 1,
                value = value.paymentMethodType
            )
            encodeStringElement(descriptor = descriptor, index = 2, value.lastFourDigits)
        }
    }

    /**
     * The order must follow the descriptor: string, payment method type serializer, string.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), PaymentMethodTypeDtoSerializer, String.serializer())
}
