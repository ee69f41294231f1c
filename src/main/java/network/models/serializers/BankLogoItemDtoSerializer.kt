/*
 * Converts the one-field type imported here under the alias BankLogoItemDto (really TokenRefDto)
 * to and from any kotlinx.serialization format, using the single key "LIGHT". The descriptor fixes
 * the element's name, index and optionality. Both deserialize and serialize refer to the element
 * by that index, and childSerializers supplies its serializer at the same position. Decoding
 * collects the value plus a bit mask of the elements that appeared, and hands both to the
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.models.serializers.TokenRefDto as BankLogoItemDto

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object BankLogoItemDtoSerializer : GeneratedSerializer<BankLogoItemDto> {

    /**
     * The element count of 1 must match the number of addElement calls; "LIGHT" is marked
     * optional, so a format may leave it out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.BankLogoItemDto",
        this,
        1
    ).apply {
        addElement("LIGHT", true)
    }

    override fun deserialize(decoder: Decoder): BankLogoItemDto {
        var value: String? = null
        // Bit i is set once element i has been read
        var seenMask = 0

        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index
            decodeSequentially()
            // Indices are read until DECODE_DONE; any index other than 0, including a format's
            // negative unknown-name code, ends in UnknownFieldException.
            var index = decodeElementIndex(descriptor)
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // The current value is passed as the previous one, which lets a format
                        // merge a repeated key; otherwise a later "LIGHT" simply replaces the
                        // earlier one. An explicit null decodes to null and still sets bit 0.
                        value = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            value
                        )
                        seenMask = seenMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = decodeElementIndex(descriptor)
            }
        }

        // An absent key gives (0, null) while "LIGHT": null gives (1, null), so only the mask
        // tells the two cases apart.
        return BankLogoItemDto(seenMask, value)
    }

    override fun serialize(encoder: Encoder, value: BankLogoItemDto) {
        encoder.encodeStructure(descriptor) {
            // A null value is left out unless the format asks for defaults to be written, for
            // example JSON with encodeDefaults; a non-null value is always written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.value != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    value.value
                )
            }
        }
    }

    /**
     * The descriptor built with this object takes its element descriptors from this array, so
     * entry 0 must stay the nullable String serializer that both methods use.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable)
}
