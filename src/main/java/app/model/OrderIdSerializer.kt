/*
 * Serializes a MerchantToken as a structure with one required string element named value.
 * serialize writes that element at index 0. deserialize reads elements until the decoder signals
 * the end, then passes a bit mask of seen fields and the value to the MerchantToken constructor.
 * childSerializers gives the string serializer for the single element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlin.jvm.internal.j_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object OrderIdSerializer : GeneratedSerializer<MerchantToken> {
    /**
     * The serial name and the single non-optional element must match the encoded data for decoding
     * to succeed.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.yandex.pay.base.api.OrderId", this, 1).apply {
        addElement("value", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = j_2.b

    override fun serialize(encoder: Encoder, value: MerchantToken) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.value)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MerchantToken {
        // Bit mask of the fields that were read
        var index = 0
        var value: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The result is discarded, so decoding always goes through the index loop below, even for
        // formats that support sequential reads.
        compositeDecoder.decodeSequentially()
        var readingFields = true
        while (readingFields) {
            val i = compositeDecoder.decodeElementIndex(descriptor)
            when (i) {
                -1 -> readingFields = false
                0 -> {
                    value = compositeDecoder.decodeStringElement(descriptor, 0)
                    index = index or 1
                }

                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If value never appeared, the mask stays 0 and value stays null, and the MerchantToken
        // constructor decides how to handle that.
        return MerchantToken(index, value)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)
}
