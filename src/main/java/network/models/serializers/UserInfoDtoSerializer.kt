/*
 * Converts user info to and from a structure with two required strings, name and uid, an optional
 * nested avatar and an optional nullable has_phone flag. Decoding gathers the elements in any
 * order, sets one mask bit per element seen, and builds the model from the mask and values. The
 * avatar goes through AvatarDtoSerializer, so its fields follow that serializer's rules. Encoding
 * writes the model's status, cardId, details and isDefault properties as name, uid, avatar and
 * has_phone, in that order.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.models.serializers.NamedValueDto as AvatarDto
import network.models.serializers.PaymentMethodDto as UserInfoDto

/**
 * Serializer for the model representing user info
 */
object UserInfoDtoSerializer : GeneratedSerializer<UserInfoDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.yandex.pay.core.network.models.UserInfoDto", this, 4).apply {
            addElement("name", false)
            addElement("uid", false)
            addElement("avatar", true)
            addElement("has_phone", true)
        }

    override fun deserialize(decoder: Decoder): UserInfoDto =
        decoder.decodeStructure(descriptor) {
            var field0: String? = null
            var field1: String? = null
            var field2: AvatarDto? = null
            // has_phone is held as a nullable Boolean, so an absent key and an explicit null both
            // leave it null.
            var field3: Boolean? = null
            var bitMask0 = 0
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        field0 = decodeStringElement(descriptor, index)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    1 -> {
                        field1 = decodeStringElement(descriptor, index)
                        bitMask0 = bitMask0 or 0x00000002
                    }
                    2 -> {
                        field2 = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            AvatarDtoSerializer,
                            field2
                        )
                        // With name, uid and avatar present but no has_phone, the mask is 0x7 and
                        // field3 stays null.
                        bitMask0 = bitMask0 or 0x00000004
                    }
                    3 -> {
                        field3 = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            BooleanSerializer,
                            field3
                        )
                        bitMask0 = bitMask0 or 0x00000008
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The values go to the constructor by position in index order. Reordering them would
            // move data between the two String fields without any type error.
            UserInfoDto(bitMask0, field0, field1, field2, field3)
        }

    override fun serialize(
        encoder: Encoder,
        value: UserInfoDto
    ) = encoder.encodeStructure(descriptor) {
        // name and uid are written with no condition because the descriptor marks them required.
        encodeStringElement(descriptor, 0, value.status)
        encodeStringElement(descriptor, 1, value.cardId)
        if (shouldEncodeElementDefault(descriptor, 2) || value.details != null) {
            encodeNullableSerializableElement<AvatarDto>(
                descriptor = descriptor,
                index = 2,
                serializer = AvatarDtoSerializer,
                value = value.details
            )
        }
        // The check compares against false, not null. A true or null isDefault is written, with
        // null written as an explicit null, while false is left out unless defaults are requested.
        if (shouldEncodeElementDefault(descriptor, 3) || value.isDefault != false) {
            encodeNullableSerializableElement<Boolean>(
                descriptor = descriptor,
                index = 3,
                serializer = BooleanSerializer,
                value = value.isDefault
            )
        }
    }

    /**
     * Lists the element serializers in descriptor order. avatar and has_phone are nullable to
     * match their decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, AvatarDtoSerializer.nullable, BooleanSerializer.nullable)
}
