package app.payment.ui

import app.model.Currency2
import kotlinx.serialization.KSerializer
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

/** The summary's serializer: its five fields, the currency by its code's name. */
object PaymentStateSerializer : KSerializer<SummaryState> {
    @JvmField
    val DESCRIPTOR: SerialDescriptor = buildClassSerialDescriptor("app.payment.ui.SummaryState") {
        element("merchantName", String.serializer().nullable.descriptor)
        element<String>("orderSum")
        element<String>("currencyCode")
        element<Boolean>("isEnabled")
        element<Int>("countItems")
    }

    override val descriptor: SerialDescriptor get() = DESCRIPTOR

    override fun serialize(encoder: Encoder, value: SummaryState) = encoder.encodeStructure(DESCRIPTOR) {
        encodeNullableSerializableElement(DESCRIPTOR, 0, String.serializer(), value.merchantName)
        encodeStringElement(DESCRIPTOR, 1, value.orderSum)
        encodeStringElement(DESCRIPTOR, 2, value.currencyCode.name)
        encodeBooleanElement(DESCRIPTOR, 3, value.isEnabled)
        encodeIntElement(DESCRIPTOR, 4, value.countItems)
    }

    override fun deserialize(decoder: Decoder): SummaryState = decoder.decodeStructure(DESCRIPTOR) {
        var seen = 0
        var merchantName: String? = null
        var orderSum: String? = null
        var currencyCode: Currency2? = null
        var isEnabled = false
        var countItems = 0
        while (true) {
            val index = decodeElementIndex(DESCRIPTOR)
            if (index == CompositeDecoder.DECODE_DONE) break
            when (index) {
                0 -> merchantName = decodeNullableSerializableElement(DESCRIPTOR, 0, String.serializer().nullable)
                1 -> orderSum = decodeStringElement(DESCRIPTOR, 1)
                2 -> currencyCode = Currency2.valueOf(decodeStringElement(DESCRIPTOR, 2))
                3 -> isEnabled = decodeBooleanElement(DESCRIPTOR, 3)
                4 -> countItems = decodeIntElement(DESCRIPTOR, 4)
                else -> throw IllegalArgumentException("Unknown element $index")
            }
            // Each element read sets its bit; the constructor fails unless all five are set.
            seen = seen or (1 shl index)
        }
        SummaryState(seen, merchantName, orderSum, currencyCode, isEnabled, countItems)
    }
}
