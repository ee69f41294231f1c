/*
 * Writes and reads LabeledAmount, aliased OrderItemDto, as label, amount, an optional type and an
 * optional quantity. label and amount are plain strings. type is a nullable string, and quantity
 * is a PayableItem handled by PayableItemSerializer. OrderDtoSerializer uses this serializer for
 * each element of its items list. As in the other structure serializers here, decoding tracks the
 * fields seen in a bit mask that goes to the constructor first.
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
import app.network.dto.LabeledAmount as OrderItemDto

internal object OrderItemDtoSerializer : GeneratedSerializer<OrderItemDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.paytoken.OrderItemDto",
        this,
        4
    ).apply {
        // Only label and amount are required; type and quantity may be absent from the input.
        addElement("label", isOptional = false)
        addElement("amount", isOptional = false)
        addElement("type", isOptional = true)
        addElement("quantity", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(
        encoder: Encoder,
        obj: OrderItemDto
    ) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, obj.label)
        output.encodeStringElement(descriptor, 1, obj.amount)
        // type is written from note and quantity from item. Each is skipped when null unless
        // defaults are encoded, so an item with neither value outputs only label and amount.
        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.note != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, obj.note)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || obj.item != null) {
            output.encodeNullableSerializableElement(descriptor, 3, PayableItemSerializer, obj.item)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): OrderItemDto {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        // Bits: label 1, amount 2, type 4, quantity 8. Input with label, amount and quantity gives
        // 1 + 2 + 8 = 11.
        var bitMask0 = 0

        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: PayableItem? = null

        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // label and amount are read as plain strings. type and quantity go through
                // nullable element decoding, so an explicit null is accepted and still sets its
                // bit.
                0 -> { local0 = input.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
                1 -> { local1 = input.decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or 2 }
                2 -> { local2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2); bitMask0 = bitMask0 or 4 }
                3 -> { local3 = input.decodeNullableSerializableElement(descriptor, 3, PayableItemSerializer, local3); bitMask0 = bitMask0 or 8 }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Constructor arguments follow descriptor order after the mask; a field not read stays
        // null.
        return OrderItemDto(bitMask0, local0, local1, local2, local3)
    }

    /**
     * The order must mirror the descriptor, and the two optional elements are marked nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            PayableItemSerializer.nullable
        )
    }
}
