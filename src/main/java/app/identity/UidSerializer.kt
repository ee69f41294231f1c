/*
 * Writes and reads Uid as an inline value that holds a single long, following the
 * kotlinx.serialization generated-serializer contract. The init block builds an inline-class
 * descriptor with one element and assigns it before any method can read descriptor. Encoding and
 * decoding both go through that descriptor, and childSerializers reports the long serializer that
 * matches its one element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.identity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.LongSerializer

internal object UidSerializer : GeneratedSerializer<Uid> {
    override val descriptor: SerialDescriptor

    init {
        val generatedSerialDescriptor = InlineClassDescriptor(
            "com.yandex.pay.core.network.models.common.Uid",
            this
        )
        // The false flag marks the single element as not optional, and its position matches the
        // one entry that childSerializers returns.
        generatedSerialDescriptor.addElement("value", false)
        descriptor = generatedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = arrayOf<KSerializer<*>>(LongSerializer)
        return serializers
    }

    // Uid is an inline class, so it is written as its bare long value.
    override fun serialize(encoder: Encoder, value: Uid) {
        // The safe call writes nothing when encodeInline returns null.
        encoder.encodeInline(descriptor)?.encodeLong(value.value)
    }

    override fun deserialize(decoder: Decoder): Uid {
        return Uid(decoder.decodeInline(descriptor).decodeLong())
    }

    /**
     * Uid has no type parameters, so no parameter serializers are reported.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
