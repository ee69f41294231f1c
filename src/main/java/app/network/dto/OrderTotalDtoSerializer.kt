/*
 * Writes and reads Amount as a two-element structure for kotlinx.serialization. serialize emits
 * amount and then currency. deserialize takes elements in whatever order the decoder yields them
 * and records each one it sees in a bit mask. It passes that mask, together with the values, to
 * the Amount constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * An order total: amount is a required string, currency is optional and nullable. The element
 * names are the Amount field names.
 */
internal object OrderTotalDtoSerializer : GeneratedSerializer<Amount> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.network.dto.Amount", this, 2).apply {
        addElement("amount", isOptional = false)
        addElement("currency", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Amount) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.amount)
        // A null currency is skipped unless the format asks for defaults to be encoded; a non-null
        // currency is always written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.currency != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.currency)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Amount {
        val input = decoder.beginStructure(descriptor)
        // Bit 1 marks amount and bit 2 marks currency. Input with only amount yields mask 1; input
        // with both yields 3.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { local0 = input.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
                // A repeated key overwrites the value read earlier.
                1 -> { local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1); bitMask0 = bitMask0 or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return Amount(bitMask0, local0, local1)
    }

    /**
     * The order follows the element indices: 0 is the String amount, 1 the nullable String
     * currency.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable)
}
