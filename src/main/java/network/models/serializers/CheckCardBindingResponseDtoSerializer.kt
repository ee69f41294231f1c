/*
 * Converts the result of a card binding check to and from a structure of four optional nullable
 * strings: status, card_id, status_3ds and redirect_3ds_url. Decoding accepts the elements in any
 * order, stores each one by its descriptor index, and sets one mask bit per element seen. It then
 * hands the mask and all four values to the model constructor in index order. Encoding walks the
 * same indices and omits every null field unless the format asks for defaults. Index positions
 * must agree across the descriptor, both methods and childSerializers.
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

/**
 * Serializer for the result of a card binding check
 */
object CheckCardBindingResponseDtoSerializer : GeneratedSerializer<CheckCardBindingResponseDto> {
    /**
     * All four elements are optional, so an empty object decodes with every field null and a mask
     * of 0. The snake-case wire names map to properties such as status3ds and redirectUrl.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.yandex.pay.core.network.models.CheckCardBindingResponseDto", this, 4).apply {
            // Element indices follow this call order: status is 0, card_id is 1, status_3ds is 2
            // and redirect_3ds_url is 3. The when branches and mask bits below depend on it.
            addElement("status", true)
            addElement("card_id", true)
            addElement("status_3ds", true)
            addElement("redirect_3ds_url", true)
        }

    override fun deserialize(decoder: Decoder): CheckCardBindingResponseDto =
        decoder.decodeStructure(descriptor) {
            var field0: String? = null
            var field1: String? = null
            var field2: String? = null
            var field3: String? = null
            var bitMask0 = 0
            // Each pass decodes one element. A repeated key is decoded again, and for these
            // strings the later value replaces the earlier one.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        field0 = decodeNullableSerializableElement<String>(
                            descriptor,
                            index,
                            StringSerializer,
                            field0
                        )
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
                    2 -> {
                        field2 = decodeNullableSerializableElement<String>(
                            descriptor,
                            index,
                            StringSerializer,
                            field2
                        )
                        // Bit values double with each index. Input with only status and
                        // redirect_3ds_url yields 0x1 or 0x8, which is 0x9.
                        bitMask0 = bitMask0 or 0x00000004
                    }
                    3 -> {
                        field3 = decodeNullableSerializableElement<String>(
                            descriptor,
                            index,
                            StringSerializer,
                            field3
                        )
                        bitMask0 = bitMask0 or 0x00000008
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The values are passed by position, and all four share the String type. Swapping two
            // when branches or two constructor arguments would therefore move a field silently,
            // with no type error.
            CheckCardBindingResponseDto(bitMask0, field0, field1, field2, field3)
        }

    override fun serialize(
        encoder: Encoder,
        value: CheckCardBindingResponseDto
    ) = encoder.encodeStructure(descriptor) {
        // Each field is written only when it is non-null or shouldEncodeElementDefault returns
        // true. When it returns false, a value whose status and cardId are null produces neither
        // key.
        if (shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            encodeNullableSerializableElement<String>(
                descriptor = descriptor,
                index = 0,
                serializer = StringSerializer,
                value = value.status
            )
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.cardId != null) {
            encodeNullableSerializableElement<String>(
                descriptor = descriptor,
                index = 1,
                serializer = StringSerializer,
                value = value.cardId
            )
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.status3ds != null) {
            encodeNullableSerializableElement<String>(
                descriptor = descriptor,
                index = 2,
                serializer = StringSerializer,
                value = value.status3ds
            )
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.redirectUrl != null) {
            encodeNullableSerializableElement<String>(
                descriptor = descriptor,
                index = 3,
                serializer = StringSerializer,
                value = value.redirectUrl
            )
        }
    }

    /**
     * Holds one nullable string serializer per element, in descriptor order; the descriptor takes
     * its element descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
}
