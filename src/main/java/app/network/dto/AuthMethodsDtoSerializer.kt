/*
 * Converts the CardTokenType enum, aliased here as AuthMethodsDto, to and from two serial names by
 * position. deserialize turns the index that the decoder finds in the descriptor into a constant
 * through values(), and serialize writes the constant's ordinal.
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
import app.network.dto.CardTokenType as AuthMethodsDto

internal object AuthMethodsDtoSerializer : GeneratedSerializer<AuthMethodsDto> {
    /**
     * The size 2 must equal the number of addElement calls. Their order must match the enum's
     * declaration order, because index 1 here (CLOUD_TOKEN) becomes values()[1].
     */
    override val descriptor: SerialDescriptor = EnumDescriptor(
        "com.yandex.pay.core.network.models.paytoken.AuthMethodsDto",
        2
    ).apply {
        addElement("PAN_ONLY", isOptional = false)
        addElement("CLOUD_TOKEN", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): AuthMethodsDto {
        return AuthMethodsDto.values()[decoder.decodeEnum(descriptor)]
    }

    override fun serialize(encoder: Encoder, value: AuthMethodsDto) {
        encoder.encodeEnum(descriptor, value.ordinal)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
