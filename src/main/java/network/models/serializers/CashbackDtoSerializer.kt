/*
 * Converts a CashbackDto, an alias of PayloadDto, to and from a structure of three elements: two
 * required strings and an optional nested limits object. The nested object is handled by
 * CashbackLimitsDtoSerializer. The descriptor fixes the element indices, and both serialize and
 * deserialize address elements only by those indices: 0 is amount, 1 is category and 2 is
 * cashback_limits. Reordering the descriptor therefore needs the matching change in both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import network.models.serializers.PayloadDto as CashbackDto

@OptIn(ExperimentalSerializationApi::class)
internal object CashbackDtoSerializer : KSerializer<CashbackDto> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.yandex.pay.core.network.models.CashbackDto") {
            element<String>("amount")
            element<String>("category")
            element("cashback_limits", CashbackLimitsDtoSerializer.descriptor.nullable, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: CashbackDto) = encoder.encodeStructure(descriptor) {
        // The DTO's title is written under the amount name and subtitle under category, and
        // deserialize maps them back by the same indices.
        encodeStringElement(descriptor, 0, value.title)
        encodeStringElement(descriptor, 1, value.subtitle)
        // Null limits are skipped unless the format asks for defaults to be encoded; a non-null
        // value is always written.
        if (shouldEncodeElementDefault(descriptor, 2) || value.extra != null) {
            encodeNullableSerializableElement(descriptor, 2, CashbackLimitsDtoSerializer, value.extra)
        }
    }

    override fun deserialize(decoder: Decoder): CashbackDto = decoder.decodeStructure(descriptor) {
        var amount: String? = null
        var category: String? = null
        var limits: CashbackLimitsDto? = null

        // Fields may arrive in any order; the loop keeps taking indices until the decoder reports
        // DECODE_DONE, and an index outside 0..2 throws UnknownFieldException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> amount = decodeStringElement(descriptor, 0)
                1 -> category = decodeStringElement(descriptor, 1)
                2 -> limits = decodeNullableSerializableElement(descriptor, 2, CashbackLimitsDtoSerializer)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // A missing amount or category makes its !! throw NullPointerException, while limits stays
        // null when absent. The first constructor argument is the fixed value 7 regardless of
        // input.
        CashbackDto(7, amount!!, category!!, limits)
    }
}
