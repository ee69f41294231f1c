/*
 * Converts NewCardDto, an alias of CardInputDto, to and from four required string elements: card
 * number, expiration month, expiration year and cvn. The values pass through as strings in both
 * directions. This object applies no parsing or format rules to them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import network.models.serializers.CardInputDto as NewCardDto

internal object NewCardDtoSerializer : KSerializer<NewCardDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.yandex.pay.core.network.models.NewCardDto") {
            element<String>("card_number")
            element<String>("expiration_month")
            element<String>("expiration_year")
            element<String>("cvn")
        }

    override fun serialize(encoder: Encoder, value: NewCardDto) = encoder.encodeStructure(descriptor) {
        // Elements are written in descriptor order, indices 0 to 3, and all four are always
        // written.
        encodeStringElement(descriptor, 0, value.cardNumber)
        encodeStringElement(descriptor, 1, value.expirationMonth)
        encodeStringElement(descriptor, 2, value.expirationYear)
        encodeStringElement(descriptor, 3, value.cvn)
    }

    override fun deserialize(decoder: Decoder): NewCardDto = decoder.decodeStructure(descriptor) {
        var cardNumber: String? = null
        var expirationMonth: String? = null
        var expirationYear: String? = null
        var cvn: String? = null

        while (true) {
            // The literal -1 below is the value of CompositeDecoder.DECODE_DONE, which ends the
            // loop; any other index outside 0..3 throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> cardNumber = decodeStringElement(descriptor, 0)
                1 -> expirationMonth = decodeStringElement(descriptor, 1)
                2 -> expirationYear = decodeStringElement(descriptor, 2)
                3 -> cvn = decodeStringElement(descriptor, 3)
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // If any of the four fields is missing, its !! throws NullPointerException.
        NewCardDto(cardNumber!!, expirationMonth!!, expirationYear!!, cvn!!)
    }
}
