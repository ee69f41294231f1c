/*
 * Reads and writes VerifyBindingResponseDto, an alias of CodeDto, as a structure with one required
 * string element named purchase_token.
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
import network.models.serializers.CodeDto as VerifyBindingResponseDto

internal object VerifyBindingResponseDtoSerializer : KSerializer<VerifyBindingResponseDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.yandex.pay.core.network.models.VerifyBindingResponseDto") {
            element<String>("purchase_token")
        }

    override fun serialize(encoder: Encoder, value: VerifyBindingResponseDto) = encoder.encodeStructure(descriptor) {
        // The DTO's code property is the value written under purchase_token.
        encodeStringElement(descriptor, 0, value.code)
    }

    override fun deserialize(decoder: Decoder): VerifyBindingResponseDto = decoder.decodeStructure(descriptor) {
        var token: String? = null

        while (true) {
            // The literal -1 in the loop is CompositeDecoder.DECODE_DONE and ends decoding.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> token = decodeStringElement(descriptor, 0)
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // A missing purchase_token makes !! throw NullPointerException. The first constructor
        // argument is the fixed value 1 regardless of input.
        VerifyBindingResponseDto(1, token!!)
    }
}
