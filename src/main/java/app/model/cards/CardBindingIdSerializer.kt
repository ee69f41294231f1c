/*
 * Serializes CardBindingId as an inline value, so it is written and read as a bare string rather
 * than as an object wrapping its value field. The descriptor carries the type's fully qualified
 * serial name and one required element named value, typed by the single string child serializer.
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

internal object CardBindingIdSerializer : GeneratedSerializer<CardBindingId> {

    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("com.yandex.pay.core.network.models.cards.CardBindingId", this).also { clazzDescriptor ->
            clazzDescriptor.addElement("value", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun serialize(encoder: Encoder, value: CardBindingId) {
        encoder.encodeInline(descriptor)?.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): CardBindingId {
        // Decoding takes any string, empty included, and wraps it unchanged; no format is checked.
        val key = decoder.decodeInline(descriptor).decodeString()
        return CardBindingId(key)
    }

}
