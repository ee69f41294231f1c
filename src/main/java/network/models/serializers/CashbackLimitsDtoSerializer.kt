/*
 * Maps CashbackLimitsDto to a flat structure of four strings and a currency value, and all five
 * are required. The currency is typed as CurrencyCodeDto, an alias of gateway.Currency2, and is
 * written and read through CurrencyCodeDtoSerializer. The four strings go through the encoder's
 * string primitives. CashbackDtoSerializer nests this serializer under its optional
 * cashback_limits element, so a change to this descriptor also changes that nested shape.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import gateway.Currency2 as CurrencyCodeDto

internal object CashbackLimitsDtoSerializer : KSerializer<CashbackLimitsDto> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.yandex.pay.core.network.models.CashbackLimitsDto") {
            element<String>("period_start")
            element<String>("period_end")
            element<String>("spending_limit")
            element<String>("spent")
            // This entry takes the currency shape from CurrencyCodeDto's default serializer,
            // whereas serialize and deserialize call CurrencyCodeDtoSerializer directly.
            element<CurrencyCodeDto>("currency")
        }

    override fun serialize(encoder: Encoder, value: CashbackLimitsDto) = encoder.encodeStructure(descriptor) {
        // Every element is required, so all five are written unconditionally in index order 0 to
        // 4.
        encodeStringElement(descriptor, 0, value.periodStart)
        encodeStringElement(descriptor, 1, value.periodEnd)
        encodeStringElement(descriptor, 2, value.spendingLimit)
        encodeStringElement(descriptor, 3, value.spent)

        val currencySerializer = CurrencyCodeDtoSerializer
        encodeSerializableElement(descriptor, 4, currencySerializer, value.currency)
    }

    override fun deserialize(decoder: Decoder): CashbackLimitsDto = decoder.decodeStructure(descriptor) {
        var periodStart: String? = null
        var periodEnd: String? = null
        var spendingLimit: String? = null
        var spent: String? = null
        var currency: CurrencyCodeDto? = null

        // Elements are accepted in any order, and an index outside 0..4 throws
        // UnknownFieldException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> periodStart = decodeStringElement(descriptor, 0)
                1 -> periodEnd = decodeStringElement(descriptor, 1)
                2 -> spendingLimit = decodeStringElement(descriptor, 2)
                3 -> spent = decodeStringElement(descriptor, 3)
                4 -> {
                    val currencySerializer = CurrencyCodeDtoSerializer
                    currency = decodeSerializableElement(descriptor, 4, currencySerializer)
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // If any of the five fields is missing from the input, its !! throws NullPointerException.
        CashbackLimitsDto(periodStart!!, periodEnd!!, spendingLimit!!, spent!!, currency!!)
    }
}
