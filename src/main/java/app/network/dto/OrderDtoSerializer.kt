/*
 * Writes and reads OrderRequest, aliased OrderDto, as id, total and an optional list of items. The
 * total goes through OrderTotalDtoSerializer, and each item goes through OrderItemDtoSerializer
 * inside an ArrayListSerializer. PaymentSheetDtoSerializer nests this serializer for its order
 * field. Decoding collects the fields in any order, records each one in a bit mask and builds the
 * object from the mask plus the three values.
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
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.network.dto.OrderRequest as OrderDto
import app.network.dto.LabeledAmount as OrderItemDto

internal object OrderDtoSerializer : GeneratedSerializer<OrderDto> {
    /**
     * id and total are required. items is optional, so its absence shows up only as a clear bit in
     * the mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.paytoken.OrderDto",
        this,
        3
    ).apply {
        addElement("id", isOptional = false)
        addElement("total", isOptional = false)
        addElement("items", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(
        encoder: Encoder,
        obj: OrderDto
    ) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, obj.orderId)
        output.encodeSerializableElement(descriptor, 1, OrderTotalDtoSerializer, obj.amount)
        // items is written from lines only when lines is non-null or the format wants defaults
        // encoded. A new ArrayListSerializer around the item serializer is built on each call.
        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.lines != null) {
            output.encodeNullableSerializableElement(descriptor, 2, ArrayListSerializer(OrderItemDtoSerializer), obj.lines)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): OrderDto {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        // Bits: id 1, total 2, items 4. A body with only id and total yields mask 3 and a null
        // list.
        var bitMask0 = 0

        var local0: String? = null
        var local1: Amount? = null
        var local2: List<OrderItemDto>? = null

        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { local0 = input.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
                1 -> { local1 = input.decodeSerializableElement(descriptor, 1, OrderTotalDtoSerializer, local1); bitMask0 = bitMask0 or 2 }
                2 -> { local2 = input.decodeNullableSerializableElement(descriptor, 2, ArrayListSerializer(OrderItemDtoSerializer), local2); bitMask0 = bitMask0 or 4 }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // The mask goes first, then the values in descriptor order; any field not read is passed
        // as null.
        return OrderDto(bitMask0, local0, local1, local2)
    }

    /**
     * Lists the same three serializers in index order, with the list marked nullable to match
     * element 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            OrderTotalDtoSerializer,
            ArrayListSerializer(OrderItemDtoSerializer).nullable
        )
    }
}
