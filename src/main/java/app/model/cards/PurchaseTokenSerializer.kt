/*
 * Encodes PurchaseToken inline, so the token appears in the output as a plain string and is read
 * back the same way. The descriptor pairs the type's fully qualified serial name with one required
 * element named value, and childSerializers reports the string serializer for it.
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

internal object PurchaseTokenSerializer : GeneratedSerializer<PurchaseToken> {

    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("com.yandex.pay.core.network.models.cards.PurchaseToken", this).also { clazzDescriptor ->
            clazzDescriptor.addElement("value", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun serialize(encoder: Encoder, value: PurchaseToken) {
        encoder.encodeInline(descriptor)?.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): PurchaseToken {
        // The decoded string is wrapped without any check, so an empty token is accepted.
        val token = decoder.decodeInline(descriptor).decodeString()
        return PurchaseToken(token)
    }

}
