/*
 * Converts the bank logo model to and from a structure with one optional element, SHORT, whose
 * value is a nested item handled by BankLogoItemDtoSerializer. Decoding loops over the reported
 * element indices, records in a mask whether SHORT appeared, and builds the model from the mask
 * and the item. Encoding writes the item from the info property when it is non-null or when
 * defaults are requested.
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
import network.models.serializers.OptionalInfoDto as BankLogoDto
import network.models.serializers.TokenRefDto as BankLogoItemDto

/**
 * Serializer for the model representing bank logo
 */
object BankLogoDtoSerializer : GeneratedSerializer<BankLogoDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.yandex.pay.core.network.models.BankLogoDto", this, 1).apply {
            addElement("SHORT", true)
        }

    override fun deserialize(decoder: Decoder): BankLogoDto =
        decoder.decodeStructure(descriptor) {
            var field0: BankLogoItemDto? = null
            var bitMask0 = 0
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        // An explicit null for SHORT is accepted and leaves field0 null. Apart
                        // from the mask, that is the same result as a missing key.
                        field0 = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            BankLogoItemDtoSerializer,
                            field0
                        )
                        // index can only be 0 here, so 1 shl index sets bit 0. The mask is 1 when
                        // SHORT was present and 0 when it was absent.
                        bitMask0 = bitMask0 or (1 shl index)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            BankLogoDto(bitMask0, field0)
        }

    override fun serialize(
        encoder: Encoder,
        value: BankLogoDto
    ) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.info != null) {
            encodeNullableSerializableElement<BankLogoItemDto>(
                descriptor = descriptor,
                index = 0,
                serializer = BankLogoItemDtoSerializer,
                value = value.info
            )
        }
    }

    /**
     * The nullable wrapper matches the nullable decode and encode calls above. The array order
     * must follow the addElement order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BankLogoItemDtoSerializer.nullable)
}
