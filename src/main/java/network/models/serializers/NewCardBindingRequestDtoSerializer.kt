/*
 * Describes NewCardBindingRequestDto as four required elements, written in index order: three
 * strings (card_data_encrypted, hash_algo, service_token) and an Int (region_id). serialize takes
 * each element from the matching property through typed encodeStringElement and encodeIntElement
 * calls, so the primitive kinds must agree with childSerializers. deserialize walks the same
 * indices, sets a mask bit for each key seen, and passes the mask to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object NewCardBindingRequestDtoSerializer : GeneratedSerializer<NewCardBindingRequestDto> {

    /**
     * No explicit SerialDescriptor type is declared, so the property's type is
     * PluginGeneratedSerialDescriptor; the count of 4 must match the four addElement calls.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.NewCardBindingRequestDto",
        this,
        4
    ).apply {
        addElement("card_data_encrypted", isOptional = false)
        addElement("hash_algo", isOptional = false)
        addElement("service_token", isOptional = false)
        // region_id is the only non-string element; it pairs with encodeIntElement and
        // Int.serializer().
        addElement("region_id", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: NewCardBindingRequestDto) {
        encoder.encodeStructure(descriptor) {
            // Elements are emitted in index order 0 to 3, so a format such as JSON writes the keys
            // in that order.
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value.cardDataEncrypted
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 1,
                value.hashAlgorithm
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 2,
                value.serviceToken
            )
            // This uses the primitive Int call, so regionId is written as a non-null Int with no
            // wrapper serializer.
            encodeIntElement(
                descriptor = descriptor,
                index = 3,
                value.regionId
            )
        }
    }

    override fun deserialize(decoder: Decoder): NewCardBindingRequestDto {
        var cardDataEncrypted: String? = null
        var hashAlgorithm: String? = null
        var serviceToken: String? = null
        var regionId = 0
        // Bit i is set once element i has been read
        var seenMask = 0

        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index
            decodeSequentially()
            var index = decodeElementIndex(descriptor)
            // Each key sets its own bit (1, 2, 4, 8), so a complete input gives mask 15 and a
            // missing service_token gives 11.
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        decodeStringElement(descriptor, index)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        decodeStringElement(descriptor, index)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        decodeStringElement(descriptor, index)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        decodeIntElement(descriptor, index)
                        seenMask = seenMask or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = decodeElementIndex(descriptor)
            }
        }

        return NewCardBindingRequestDto(
            seenMask,
            cardDataEncrypted,
            hashAlgorithm,
            serviceToken,
            regionId
        )
    }

    /**
     * The order matches the descriptor: three String serializers, then Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer()
        )
}
