/*
 * Treats TrustCardId as an inline string: serialize writes only its value, and deserialize reads
 * one string back into a new instance. The descriptor, built with apply, holds the type's fully
 * qualified serial name and a single required element named value, for which childSerializers
 * gives the string serializer.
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

internal object TrustCardIdSerializer : GeneratedSerializer<TrustCardId> {

    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("com.yandex.pay.core.network.models.cards.TrustCardId", this).apply {
            addElement("value", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun serialize(encoder: Encoder, value: TrustCardId) {
        encoder.encodeInline(descriptor)?.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): TrustCardId {
        // No validation is done on the string before it is wrapped.
        val value = decoder.decodeInline(descriptor).decodeString()
        return TrustCardId(value)
    }

}
