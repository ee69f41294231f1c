/*
 * Converts the model holding the user's cards to and from a structure with one required element,
 * cards. cards is a list whose items go through UserCardDtoSerializer. Decoding builds the list
 * with ArrayListSerializer and records in a mask whether cards appeared. Encoding always writes
 * the model's items list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.models.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.models.serializers.ListWrapperDto as UserCardsDto

/**
 * Serializer for the model holding the list of user cards
 */
object UserCardsDtoSerializer : GeneratedSerializer<UserCardsDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.yandex.pay.core.network.models.UserCardsDto", this, 1).apply {
            addElement("cards", false)
        }

    override fun deserialize(decoder: Decoder): UserCardsDto =
        decoder.decodeStructure(descriptor) {
            // Stays null when the input has no cards key, in which case the constructor receives
            // null with a mask of 0.
            var field0: List<UserCardDto>? = null
            var bitMask0 = 0
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        // A new list serializer is built at each use: here, in serialize and in
                        // childSerializers. All three must wrap the same item serializer.
                        field0 = decodeSerializableElement(
                            descriptor,
                            index,
                            ArrayListSerializer(UserCardDtoSerializer),
                            field0
                        )
                        // index is fixed at 0, so 1 shl index gives a mask of 1 when cards was
                        // read.
                        bitMask0 = bitMask0 or (1 shl index)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            UserCardsDto(bitMask0, field0)
        }

    override fun serialize(
        encoder: Encoder,
        value: UserCardsDto
    ) = encoder.encodeStructure(descriptor) {
        // Written unconditionally as a required element; an empty items list is written as an
        // empty list.
        encodeSerializableElement<List<UserCardDto>>(
            descriptor = descriptor,
            index = 0,
            serializer = ArrayListSerializer(UserCardDtoSerializer),
            value = value.items
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ArrayListSerializer(UserCardDtoSerializer))
}
