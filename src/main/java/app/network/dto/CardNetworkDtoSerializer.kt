/*
 * Converts the CardNetwork enum, aliased as CardNetworkDto, to and from twelve serial names by
 * position. decodeEnum yields the index of the name read, which selects values() at that index,
 * and encoding writes the ordinal. It has no child serializers, so it is a leaf that other
 * serializers can nest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import app.network.dto.CardNetwork as CardNetworkDto

/**
 * Название сети банковской карты.
 */
internal object CardNetworkDtoSerializer : GeneratedSerializer<CardNetworkDto> {
    /**
     * The declared size 12 matches the twelve elements below. Each element's position must equal
     * the matching constant's ordinal: VISA sits at index 4, so it decodes to values()[4], and a
     * value with ordinal 4 is written as VISA. Inserting a name in the middle would shift every
     * later mapping.
     */
    override val descriptor: SerialDescriptor = EnumDescriptor(
        "com.yandex.pay.core.network.models.paytoken.CardNetworkDto",
        12
    ).apply {
        addElement("AMEX", isOptional = false)
        addElement("DISCOVER", isOptional = false)
        addElement("JCB", isOptional = false)
        addElement("MASTERCARD", isOptional = false)
        addElement("VISA", isOptional = false)
        addElement("MIR", isOptional = false)
        addElement("UNIONPAY", isOptional = false)
        addElement("UZCARD", isOptional = false)
        addElement("MAESTRO", isOptional = false)
        addElement("VISAELECTRON", isOptional = false)
        addElement("HUMOCARD", isOptional = false)
        addElement("UNKNOWN", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): CardNetworkDto {
        return CardNetworkDto.values()[decoder.decodeEnum(descriptor)]
    }

    override fun serialize(encoder: Encoder, value: CardNetworkDto) {
        encoder.encodeEnum(descriptor, value.ordinal)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
