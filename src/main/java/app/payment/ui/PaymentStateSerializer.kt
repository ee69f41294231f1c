/*
 * Encodes and decodes SummaryState as a five-element structure. Serialize writes the elements in
 * descriptor order. Deserialize takes them in whatever order the decoder yields, records each
 * index it saw in a bitmask, and hands that mask to SummaryState with the values.
 */
package app.payment.ui

import app.model.Currency2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The payment summary's serializer: its five fields by name, the currency by its constant's name.
 * A field missing from the input fails the decoding (SummaryState's deserialization constructor).
 */
object PaymentStateSerializer : KSerializer<SummaryState> {

    /**
     * The element order here fixes the indices used by both serialize and deserialize: 0
     * merchantName, 1 orderSum, 2 currencyCode, 3 isEnabled, 4 countItems. Reordering it breaks
     * both directions.
     */
    @JvmField
    val DESCRIPTOR: SerialDescriptor = buildClassSerialDescriptor("app.payment.ui.SummaryState") {
        // This is the only nullable element, so it is the only one encoded through a nullable
        // serializer.
        element<String?>("merchantName")
        element<String>("orderSum")
        element<String>("currencyCode")
        element<Boolean>("isEnabled")
        element<Int>("countItems")
    }

    override val descriptor: SerialDescriptor get() = DESCRIPTOR

    override fun serialize(encoder: Encoder, value: SummaryState) {
        encoder.encodeStructure(DESCRIPTOR) {
            encodeNullableSerializableElement(DESCRIPTOR, 0, String.serializer().nullable, value.merchantName)
            encodeStringElement(DESCRIPTOR, 1, value.orderSum)
            // Because the currency is written by its constant's name, renaming a Currency2
            // constant makes earlier encoded data fail in valueOf on decode.
            encodeStringElement(DESCRIPTOR, 2, value.currencyCode.name)
            encodeBooleanElement(DESCRIPTOR, 3, value.isEnabled)
            encodeIntElement(DESCRIPTOR, 4, value.countItems)
        }
    }

    override fun deserialize(decoder: Decoder): SummaryState = decoder.decodeStructure(DESCRIPTOR) {
        var seen = 0
        var merchantName: String? = null
        var orderSum: String? = null
        var currencyCode: Currency2? = null
        var isEnabled = false
        var countItems = 0
        // The loop reads until DECODE_DONE. A repeated index simply overwrites the earlier value.
        while (true) {
            val index = decodeElementIndex(DESCRIPTOR)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> merchantName = decodeNullableSerializableElement(DESCRIPTOR, 0, String.serializer().nullable)
                1 -> orderSum = decodeStringElement(DESCRIPTOR, 1)
                2 -> currencyCode = Currency2.valueOf(decodeStringElement(DESCRIPTOR, 2))
                3 -> isEnabled = decodeBooleanElement(DESCRIPTOR, 3)
                4 -> countItems = decodeIntElement(DESCRIPTOR, 4)
                else -> throw SerializationException("Unknown index $index")
            }
            // Each seen index sets one bit. For example, orderSum and countItems alone give 2 + 16
            // = 18, and all five give 31.
            seen = seen or (1 shl index)
        }
        // The false and 0 defaults fill unseen primitives, and an absent orderSum or currencyCode
        // stays null here.
        SummaryState(seen, merchantName, orderSum, currencyCode, isEnabled, countItems)
    }
}
