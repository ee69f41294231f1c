/*
 * Writes and reads PayableItem as a two-element structure: an Int code at index 0 and a nullable
 * name at index 1. deserialize loops over whatever indices the decoder returns until DECODE_DONE,
 * so the order of elements in the input does not matter. It passes a bit mask of the elements it
 * saw, together with the values, to the PayableItem constructor.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * An order item's quantity: code is a required int, name is optional and nullable. The element
 * names are the PayableItem field names.
 */
internal object PayableItemSerializer : GeneratedSerializer<PayableItem> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.network.dto.PayableItem", this, 2).apply {
        addElement("code", isOptional = false)
        addElement("name", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PayableItem) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.code)
        // name is left out when it is null, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PayableItem {
        val input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        // code starts at 0, so an absent code reaches the constructor as 0 with bit 1 clear in the
        // mask.
        var local0 = 0
        var local1: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // Bit 1 marks code and bit 2 marks name. Input with only code gives mask 1; input
                // with both gives 3.
                0 -> { local0 = input.decodeIntElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
                1 -> { local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1); bitMask0 = bitMask0 or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PayableItem(bitMask0, local0, local1)
    }

    /**
     * The serializers must be listed in element-index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, StringSerializer.nullable)
}
