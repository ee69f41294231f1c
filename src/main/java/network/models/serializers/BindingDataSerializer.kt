/*
 * Maps BindingData, an import alias for BindingDataDto, to a structure with one required string
 * element "id", and back. deserialize reads elements by the descriptor's indices, records each one
 * in a bit mask, then builds the object from the mask and the string. serialize writes the id at
 * index 0 with no condition.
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
import network.models.serializers.BindingDataDto as BindingData

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object BindingDataSerializer : GeneratedSerializer<BindingData> {

    /**
     * The single "id" element is required, so a format that checks isElementOptional will not
     * treat its absence as normal.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.BindingData",
        this,
        1
    ).apply {
        addElement("id", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): BindingData {
        var cardId: String? = null
        // Bit i is set once element i has been read
        var seenMask = 0

        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index
            decodeSequentially()
            // Elements arrive in the format's order until DECODE_DONE; any index but 0 throws
            // UnknownFieldException.
            var index = decodeElementIndex(descriptor)

            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // If "id" never appears, cardId stays null and bit 0 stays clear, so the
                        // constructor receives (0, null); a repeated "id" overwrites the earlier
                        // one.
                        cardId = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = decodeElementIndex(descriptor)
            }
        }

        return BindingData(
            seenMask,
            cardId
        )
    }

    override fun serialize(encoder: Encoder, value: BindingData) {
        encoder.encodeStructure(descriptor) {
            // Written with no null or default check, since the element is required and the
            // primitive string call takes a non-null value.
            encodeStringElement(descriptor, 0, value.id)
        }
    }

    /**
     * Position 0 feeds the descriptor's element 0 and must match the non-null String used in both
     * methods.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())
}
