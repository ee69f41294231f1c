@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.models.contacts

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Writes ContactKey as its bare string, with no wrapping object. */
internal object ContactKeySerializer : GeneratedSerializer<ContactKey> {
    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("network.models.contacts.ContactKey", this).apply { addElement("value", false) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun serialize(encoder: Encoder, value: ContactKey) {
        encoder.encodeInline(descriptor)?.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): ContactKey = ContactKey(decoder.decodeInline(descriptor).decodeString())
}
