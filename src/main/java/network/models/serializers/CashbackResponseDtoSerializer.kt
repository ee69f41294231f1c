/*
 * Converts a response holding one required "cashback" element to and from any
 * kotlinx.serialization format, handing the element itself to CashbackDtoSerializer. serialize
 * writes that element inside a structure. deserialize walks the element indices the decoder
 * reports and records in a bit mask which ones arrived. It passes the mask and the value to the
 * constructor. The descriptor, both methods and childSerializers all treat index 0 as "cashback".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.models.serializers.PayloadHolderDto as CashbackResponseDto

@ExperimentalSerializationApi
@InternalSerializationApi
internal object CashbackResponseDtoSerializer :
    GeneratedSerializer<CashbackResponseDto> {
    /**
     * Built once for the object; the count of 1 must equal the number of addElement calls, and the
     * order of those calls fixes the indices used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.CashbackResponseDto",
        this,
        1
    ).apply {
        addElement("cashback", false)
    }

    override fun serialize(encoder: Encoder, value: CashbackResponseDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(
            descriptor,
            0,
            CashbackDtoSerializer,
            value.payload
        )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CashbackResponseDto {
        val compositeInput = decoder.beginStructure(descriptor)
        // The result is not used: elements are always read by index
        compositeInput.decodeSequentially()
        var payload: PayloadDto? = null
        // Bit n is set when element n is read; with one element the mask ends as 1 if "cashback"
        // was present and 0 if it was absent.
        var bitMask0 = 0
        loop@ while (true) {
            // DECODE_DONE ends the loop when the structure is exhausted; any other index than 0,
            // such as an unknown-name code from the format, aborts with UnknownFieldException.
            when (val decodeElementIndex = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    payload =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            0,
                            CashbackDtoSerializer,
                            payload
                        )
                    bitMask0 = bitMask0 or 0x00000001
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // The payload stays null when the element never arrived; it goes to the constructor
        // together with the mask.
        return CashbackResponseDto(bitMask0, payload)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CashbackDtoSerializer)
    }
}
