/*
 * Converts the avatar model to and from a structure of two optional nullable strings, lodpiUrl and
 * hidpiUrl. deserialize reads elements in whatever order the decoder reports them, sets one bit in
 * a mask for each element it sees, and passes the mask and both values to the model constructor.
 * serialize writes each field only when it is non-null or the format asks for defaults. The
 * descriptor, childSerializers and the index cases in both methods must keep the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.models.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.models.serializers.NamedValueDto as AvatarDto

/**
 * Serializer for the model representing avatar urls
 */
object AvatarDtoSerializer : GeneratedSerializer<AvatarDto> {
    /**
     * The count 2 must equal the number of addElement calls. The true flag marks an element
     * optional, so either key may be missing from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.yandex.pay.core.network.models.AvatarDto", this, 2).apply {
            addElement("lodpiUrl", true)
            addElement("hidpiUrl", true)
        }

    override fun deserialize(decoder: Decoder): AvatarDto =
        decoder.decodeStructure(descriptor) {
            var field0: String? = null
            var field1: String? = null
            var bitMask0 = 0
            loop@ while (true) {
                // decodeElementIndex returns the next element's position in the descriptor, or
                // DECODE_DONE when the structure ends. Any other result falls to the else branch
                // and throws.
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        field0 = decodeNullableSerializableElement<String>(
                            descriptor,
                            index,
                            StringSerializer,
                            field0
                        )
                        // Bit 0 marks lodpiUrl as seen. Input holding only hidpiUrl yields a mask
                        // of 0x2, and an empty object yields 0.
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    1 -> {
                        field1 = decodeNullableSerializableElement<String>(
                            descriptor,
                            index,
                            StringSerializer,
                            field1
                        )
                        bitMask0 = bitMask0 or 0x00000002
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // lodpiUrl goes in as the model's first value and hidpiUrl as its second; serialize
            // reads them back from name and value.
            AvatarDto(bitMask0, field0, field1)
        }

    override fun serialize(
        encoder: Encoder,
        value: AvatarDto
    ) = encoder.encodeStructure(descriptor) {
        // When the format does not encode defaults, a null name is left out entirely rather than
        // written as null.
        if (shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            encodeNullableSerializableElement<String>(
                descriptor = descriptor,
                index = 0,
                serializer = StringSerializer,
                value = value.name
            )
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
            encodeNullableSerializableElement<String>(
                descriptor = descriptor,
                index = 1,
                serializer = StringSerializer,
                value = value.value
            )
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer.nullable, StringSerializer.nullable)
}
