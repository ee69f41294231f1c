/*
 * Reads and writes ButtonCashbackDto, which here is an import alias for IdDto, as a structure
 * holding one required string under the key "category". On output the value is the type's id
 * property. On input it becomes the second constructor argument, after the mask of elements seen.
 * The descriptor, both methods and childSerializers all refer to that element by index 0, so they
 * must be changed together.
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
import network.models.serializers.IdDto as ButtonCashbackDto

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ButtonCashbackDtoSerializer : GeneratedSerializer<ButtonCashbackDto> {

    /**
     * "category" is the wire name of the id property; renaming it here changes the key the format
     * reads and writes, not the Kotlin field.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.ButtonCashbackDto",
        this,
        1
    ).apply {
        addElement("category", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): ButtonCashbackDto {
        var idValue: String? = null
        // Bit i is set once element i has been read
        var seenMask = 0

        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index
            decodeSequentially()
            var index = decodeElementIndex(descriptor)
            // Each index is handled as it arrives; a key the descriptor does not know ends
            // decoding with UnknownFieldException.
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // If "category" appears twice, the later string overwrites the first; bit
                        // 0 is set either way.
                        idValue = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = decodeElementIndex(descriptor)
            }
        }
        // With the key absent, this yields (0, null) for the constructor.
        return ButtonCashbackDto(seenMask, idValue)
    }

    override fun serialize(encoder: Encoder, value: ButtonCashbackDto) {
        encoder.encodeStructure(descriptor) {
            // The id is always emitted; there is no null or default check for a required element.
            encodeStringElement(
                descriptor,
                0,
                value.id
            )
        }
    }

    /**
     * Must list exactly one serializer, matching the element count of 1 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())
}
