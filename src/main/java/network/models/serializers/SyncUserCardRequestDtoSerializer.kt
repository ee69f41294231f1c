/*
 * Converts SyncUserCardRequestDto to and from a card id and a required boolean. The DTO stores the
 * card id as a plain value, but it travels through CardIdSerializer. serialize wraps it in CardId,
 * and deserialize unwraps the decoded CardId through value. Unlike the other serializers in these
 * files, this object has no internal modifier, so it is public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import app.model.cards.CardId
import app.model.cards.CardIdSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object SyncUserCardRequestDtoSerializer : KSerializer<SyncUserCardRequestDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.yandex.pay.core.network.models.SyncUserCardRequestDto") {
            // The card_id entry reuses CardIdSerializer's descriptor, so the described shape
            // matches what serialize writes.
            element("card_id", CardIdSerializer.descriptor)
            element<Boolean>("raise_on_inactive")
        }

    override fun serialize(encoder: Encoder, value: SyncUserCardRequestDto) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, CardIdSerializer, CardId(value.cardId))
        encodeBooleanElement(descriptor, 1, value.raiseOnInactive)
    }

    override fun deserialize(decoder: Decoder): SyncUserCardRequestDto = decoder.decodeStructure(descriptor) {
        var cardId: CardId? = null
        // raiseOnInactive starts as false, so input without raise_on_inactive decodes as false
        // rather than failing.
        var raiseOnInactive: Boolean = false

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> cardId = decodeSerializableElement(descriptor, 0, CardIdSerializer)
                1 -> raiseOnInactive = decodeBooleanElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // A missing card_id makes !! throw NullPointerException; raiseOnInactive needs no such
        // check.
        SyncUserCardRequestDto(cardId!!.value, raiseOnInactive)
    }
}
