/*
 * Writes and reads CashbackPayment, aliased ValidatePaymentSheetDto, as an optional
 * merchant_origin string plus a required sheet. The sheet is handed to PaymentSheetDtoSerializer,
 * which brings in the full order and payment-method structure. Decoding records the fields seen in
 * a two-bit mask that goes to the constructor with the values.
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
import app.network.dto.CashbackPayment as ValidatePaymentSheetDto
import app.network.dto.CardPaymentDetails as PaymentSheetDto

internal object ValidatePaymentSheetDtoSerializer : GeneratedSerializer<ValidatePaymentSheetDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.paytoken.ValidatePaymentSheetDto",
        this,
        2
    ).apply {
        // merchant_origin is optional and nullable; sheet is required.
        addElement("merchant_origin", isOptional = true)
        addElement("sheet", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(
        encoder: Encoder,
        obj: ValidatePaymentSheetDto
    ) {
        val output = encoder.beginStructure(descriptor)
        // merchant_origin is written from cardId only when cardId is non-null or the format
        // encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.cardId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, obj.cardId)
        }
        // sheet is written from details every time.
        output.encodeSerializableElement(descriptor, 1, PaymentSheetDtoSerializer, obj.details)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ValidatePaymentSheetDto {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        // Bits: merchant_origin 1, sheet 2. A body holding only sheet gives mask 2 and a null
        // cardId.
        var bitMask0 = 0

        var local0: String? = null
        var local1: PaymentSheetDto? = null

        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { local0 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0); bitMask0 = bitMask0 or 1 }
                1 -> { local1 = input.decodeSerializableElement(descriptor, 1, PaymentSheetDtoSerializer, local1); bitMask0 = bitMask0 or 2 }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // The mask comes first, then cardId and details; either is null if it was not read.
        return ValidatePaymentSheetDto(bitMask0, local0, local1)
    }

    /**
     * Index order matches the descriptor, and the optional string is marked nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            PaymentSheetDtoSerializer
        )
    }
}
