/*
 * Converts the card expiration date model to and from a structure of two required integers, month
 * and year, which map to the model's amount and scale properties. Decoding reads the integers in
 * the order the decoder reports them and sets a mask bit for each one. Encoding always writes
 * both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.models.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.models.serializers.AmountDto as ExpirationDateDto

/**
 * Serializer for the model representing card expiration date
 */
object ExpirationDateDtoSerializer : GeneratedSerializer<ExpirationDateDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.yandex.pay.core.network.models.ExpirationDateDto", this, 2).apply {
            addElement("month", false)
            addElement("year", false)
        }

    override fun deserialize(decoder: Decoder): ExpirationDateDto =
        decoder.decodeStructure(descriptor) {
            // Both start at 0, so a missing month or year reaches the constructor as 0. Only its
            // clear bit in the mask tells it apart from a real 0.
            var field0 = 0
            var field1 = 0
            var bitMask0 = 0
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        field0 = decodeIntElement(descriptor, index)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    1 -> {
                        field1 = decodeIntElement(descriptor, index)
                        // Input with both month and year gives a mask of 0x3. Input with only year
                        // gives 0x2 and a month of 0.
                        bitMask0 = bitMask0 or 0x00000002
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            ExpirationDateDto(bitMask0, field0, field1)
        }

    override fun serialize(
        encoder: Encoder,
        value: ExpirationDateDto
    ) = encoder.encodeStructure(descriptor) {
        // Neither element is optional, so both are written with no shouldEncodeElementDefault
        // check. amount becomes month and scale becomes year.
        encodeIntElement(descriptor, 0, value.amount)
        encodeIntElement(descriptor, 1, value.scale)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer, IntSerializer)
}
