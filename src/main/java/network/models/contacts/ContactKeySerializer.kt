/*
 * Serializes a wrapper of one string as that string alone. BareStringSerializer gives the wrapper
 * an inline-class descriptor with a single required "value" element. It writes unwrap(value)
 * through an inline encoder and reads the string back through wrap. ContactKeySerializer supplies
 * ContactKey's serial name, its constructor and its value property.
 */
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

/** Writes a one-string wrapper as its bare string, with no wrapping object. */
internal open class BareStringSerializer<T>(name: String, private val wrap: (String) -> T, private val unwrap: (T) -> String) : GeneratedSerializer<T> {
    override val descriptor: SerialDescriptor = InlineClassDescriptor(name, this).apply { addElement("value", false) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun serialize(encoder: Encoder, value: T) {
        // If encodeInline returns null, the safe call writes nothing.
        encoder.encodeInline(descriptor)?.encodeString(unwrap(value))
    }

    /**
     * Whatever string is read is handed to wrap as it is.
     */
    override fun deserialize(decoder: Decoder): T = wrap(decoder.decodeInline(descriptor).decodeString())
}

/** Writes ContactKey as its bare string. */
internal object ContactKeySerializer : BareStringSerializer<ContactKey>("network.models.contacts.ContactKey", ::ContactKey, { it.value })
