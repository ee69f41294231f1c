/*
 * Converts CashbackRequestDto to and from a structure of three optional nullable elements and one
 * boolean. The checkout sheet goes through CheckoutSheetSerializer, the payment sheet through
 * PaymentSheetDtoSerializer, and the card id through the built-in String serializer. The
 * descriptor marks each of these three as nullable. Indices 0 to 3 tie the descriptor entries to
 * the branches in both methods, so reordering the descriptor needs the same change in serialize
 * and deserialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import app.network.dto.CardPaymentDetails
import app.network.dto.PaymentSheetDtoSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import network.models.serializers.ReceiptDto as ContactEditTextBindingOrReceipt

@OptIn(ExperimentalSerializationApi::class)
internal object CashbackRequestDtoSerializer : KSerializer<CashbackRequestDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.yandex.pay.core.network.models.CashbackRequestDto") {
            element("checkout_sheet", CheckoutSheetSerializer.descriptor.nullable, isOptional = true)
            element("sheet", PaymentSheetDtoSerializer.descriptor.nullable, isOptional = true)
            element("card_id", String.serializer().descriptor.nullable, isOptional = true)
            element<Boolean>("usage")
        }

    override fun serialize(encoder: Encoder, value: CashbackRequestDto) = encoder.encodeStructure(descriptor) {
        // Each nullable element is written only when it is non-null or when the format is set to
        // encode defaults.
        if (shouldEncodeElementDefault(descriptor, 0) || value.checkoutSheet != null) {
            encodeNullableSerializableElement(descriptor, 0, CheckoutSheetSerializer, value.checkoutSheet)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.sheet != null) {
            encodeNullableSerializableElement(descriptor, 1, PaymentSheetDtoSerializer, value.sheet)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.cardId != null) {
            encodeNullableSerializableElement<String>(descriptor, 2, String.serializer(), value.cardId)
        }
        // usage is written on every call, with no default check.
        encodeBooleanElement(descriptor, 3, value.usage)
    }

    override fun deserialize(decoder: Decoder): CashbackRequestDto = decoder.decodeStructure(descriptor) {
        // The local types match what the two sheet serializers yield: checkoutSheet uses the
        // ReceiptDto alias ContactEditTextBindingOrReceipt, and sheet is CardPaymentDetails.
        var checkoutSheet: ContactEditTextBindingOrReceipt? = null
        var sheet: CardPaymentDetails? = null
        var cardId: String? = null
        // usage starts as false, so input lacking the usage field decodes as false instead of
        // failing.
        var usage: Boolean = false

        // The loop takes elements in any order until DECODE_DONE, and any index outside 0..3
        // throws UnknownFieldException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    checkoutSheet = decodeNullableSerializableElement(descriptor, 0, CheckoutSheetSerializer)
                }

                1 -> {
                    sheet = decodeNullableSerializableElement(descriptor, 1, PaymentSheetDtoSerializer)
                }

                2 -> {
                    cardId = decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer()
                    )
                }

                3 -> {
                    usage = decodeBooleanElement(descriptor, 3)
                }

                CompositeDecoder.DECODE_DONE -> break

                else -> throw UnknownFieldException(index)
            }
        }
        // Absent nullable elements stay null; this constructor call uses no !! checks, so no field
        // makes decoding fail by being absent.
        CashbackRequestDto(checkoutSheet, sheet, cardId, usage)
    }
}
