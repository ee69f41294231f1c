/*
 * Writes and reads OrderPaymentRequest, aliased CheckoutDto, as a five-field structure: card_id,
 * an optional merchant_origin, sheet, billing_contact and challenge_return_path. serialize writes
 * the fields in descriptor order and nests PaymentSheetDtoSerializer for the sheet, which in turn
 * nests the order and order-item serializers. deserialize takes the fields in whatever order the
 * decoder yields them and keeps a bit mask of the ones seen. It then passes the mask and the
 * values to the class constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.dto

import app.model.cards.CardIdSerializer
import app.model.cards.CardId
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
import network.models.serializers.ContactDtoSerializer
import network.models.serializers.ContactDto
import app.network.dto.OrderPaymentRequest as CheckoutDto
import app.network.dto.CardPaymentDetails as PaymentSheetDto

/**
 * Запрос на оплату
 */
internal object CheckoutDtoSerializer : GeneratedSerializer<CheckoutDto> {
    /**
     * The element indices 0 to 4 fixed here are the same indices used in serialize, deserialize
     * and childSerializers, so all four must change together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.paytoken.CheckoutDto",
        this,
        5
    ).apply {
        addElement("card_id", isOptional = false)
        addElement("merchant_origin", isOptional = true)
        addElement("sheet", isOptional = false)
        addElement("billing_contact", isOptional = false)
        addElement("challenge_return_path", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(
        encoder: Encoder,
        obj: CheckoutDto
    ) {
        val output = encoder.beginStructure(descriptor)
        // orderId is wrapped in CardId so that CardIdSerializer can write it; deserialize unwraps
        // it again through local4?.value.
        output.encodeSerializableElement(descriptor, 0, CardIdSerializer, CardId(obj.orderId))
        // merchant_origin is optional. It is written from note only when note is non-null or the
        // format asks for defaults to be encoded, so a null note is normally left out.
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.note != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, obj.note)
        }
        output.encodeSerializableElement(descriptor, 2, PaymentSheetDtoSerializer, obj.payment)
        // billing_contact is nullable but not optional, so it is written every time, as null when
        // status is null.
        output.encodeNullableSerializableElement(descriptor, 3, ContactDtoSerializer, obj.status)
        output.encodeStringElement(descriptor, 4, obj.currency)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CheckoutDto {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        // Each field read sets its own bit: card_id 1, merchant_origin 2, sheet 4, billing_contact
        // 8 and challenge_return_path 0x10. Input that has every field except merchant_origin
        // gives 1 + 4 + 8 + 16 = 29.
        var bitMask0 = 0

        var local1: String? = null
        var local2: PaymentSheetDto? = null
        var local3: ContactDto? = null
        var local4: CardId? = null
        var local5: String? = null

        loop@ while (true) {
            // Indices come back in input order, not descriptor order. An index outside 0 to 4
            // raises UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { local4 = input.decodeSerializableElement(descriptor, 0, CardIdSerializer, local4); bitMask0 = bitMask0 or 1 }
                1 -> { local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1); bitMask0 = bitMask0 or 2 }
                2 -> { local2 = input.decodeSerializableElement(descriptor, 2, PaymentSheetDtoSerializer, local2); bitMask0 = bitMask0 or 4 }
                3 -> { local3 = input.decodeNullableSerializableElement(descriptor, 3, ContactDtoSerializer, local3); bitMask0 = bitMask0 or 8 }
                4 -> { local5 = input.decodeStringElement(descriptor, 4); bitMask0 = bitMask0 or 0x10 }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Values reach the constructor in descriptor order, card_id first, which is not the order
        // in which the locals were declared. A missing card_id arrives as null because local4
        // stays null.
        return CheckoutDto(bitMask0, local4?.value, local1, local2, local3, local5)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CardIdSerializer,
            StringSerializer.nullable,
            PaymentSheetDtoSerializer,
            ContactDtoSerializer.nullable,
            StringSerializer
        )
    }
}
