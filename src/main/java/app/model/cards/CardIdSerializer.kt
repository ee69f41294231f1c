/*
 * Reads and writes CardId as an inline value, so in the encoded form it is just its string, with
 * no surrounding object. Its descriptor names the type by its fully qualified serial name and
 * declares a single required element called value, matching the one string serializer from
 * childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model.cards

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object CardIdSerializer : GeneratedSerializer<CardId> {

    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("com.yandex.pay.core.network.models.cards.CardId", this).also { clazzDescriptor ->
            clazzDescriptor.addElement("value", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun serialize(encoder: Encoder, value: CardId) {
        encoder.encodeInline(descriptor)?.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): CardId {
        // Any decoded string, even an empty one, becomes a CardId as is.
        val key = decoder.decodeInline(descriptor).decodeString()
        return CardId(key)
    }

}
