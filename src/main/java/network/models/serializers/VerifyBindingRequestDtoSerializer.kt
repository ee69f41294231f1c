/*
 * Handles VerifyBindingRequestDto, an import alias for ValueDto, as one required element,
 * binding_id, whose wire form comes from CardBindingId.serializer(). The DTO keeps a raw value.
 * serialize wraps that value in CardBindingId before writing, and deserialize unwraps the decoded
 * CardBindingId with .value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import app.model.cards.CardBindingId
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.models.serializers.ValueDto as VerifyBindingRequestDto

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VerifyBindingRequestDtoSerializer : GeneratedSerializer<VerifyBindingRequestDto> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.VerifyBindingRequestDto",
        this,
        1
    ).apply {
        // The only element is required.
        addElement("binding_id", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): VerifyBindingRequestDto {
        var binding_id_value: CardBindingId? = null
        // Bit i is set once element i has been read
        var seenMask = 0

        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index
            decodeSequentially()
            var index = decodeElementIndex(descriptor)
            // Runs until DECODE_DONE; any index but 0 throws UnknownFieldException.
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // Decoded through the CardBindingId serializer, so the accepted input
                        // shape is whatever that serializer reads; a repeated key gets the earlier
                        // result as its previous value.
                        binding_id_value = decodeSerializableElement(
                            descriptor,
                            index,
                            CardBindingId.serializer(),
                            binding_id_value
                        )
                        seenMask = seenMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = decodeElementIndex(descriptor)
            }
        }

        // ?.value keeps an absent binding_id as null, so the constructor gets (0, null); a present
        // key gives (1, raw value).
        return VerifyBindingRequestDto(seenMask, binding_id_value?.value)
    }

    override fun serialize(encoder: Encoder, value: VerifyBindingRequestDto) {
        encoder.encodeStructure(descriptor) {
            // A new CardBindingId is built from the raw value on each write, and it is always
            // written because the element is required.
            encodeSerializableElement(
                descriptor,
                0,
                CardBindingId.serializer(),
                CardBindingId(value.value)
            )
        }
    }

    /**
     * Matches the CardBindingId serializer used at index 0 in both directions.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(CardBindingId.serializer())
}
