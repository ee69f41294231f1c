/*
 * Converts FlagsDto to and from five nullable boolean elements, each handled by the built-in
 * Boolean serializer. Wire names and DTO properties pair by index, not by name: is_yabank is
 * isEnabled, is_split is isVisible, is_plus is isRequired, is_owner is isDefault and is_pro is
 * isSupported. Both methods rely on that same index order, so a change to one mapping must be made
 * in serialize, deserialize and the descriptor together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object YaBankDtoSerializer : KSerializer<FlagsDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.yandex.pay.core.network.models.YaBankDto") {
            // No element is marked optional, yet deserialize leaves any absent one as null instead
            // of failing.
            element<Boolean?>("is_yabank")
            element<Boolean?>("is_split")
            element<Boolean?>("is_plus")
            element<Boolean?>("is_owner")
            element<Boolean?>("is_pro")
        }

    override fun serialize(encoder: Encoder, value: FlagsDto) = encoder.encodeStructure(descriptor) {
        // All five values are passed to the encoder even when null, since there is no
        // shouldEncodeElementDefault check here as in the other serializers.
        encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.isEnabled)
        encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), value.isVisible)
        encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.isRequired)
        encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.isDefault)
        encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.isSupported)
    }

    override fun deserialize(decoder: Decoder): FlagsDto = decoder.decodeStructure(descriptor) {
        var isYabank: Boolean? = null
        var isSplit: Boolean? = null
        var isPlus: Boolean? = null
        var isOwner: Boolean? = null
        var isPro: Boolean? = null

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // A null in the input decodes to a null local, the same result as a missing field.
                0 -> isYabank = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer())
                1 -> isSplit = decodeNullableSerializableElement(descriptor, 1, Boolean.serializer())
                2 -> isPlus = decodeNullableSerializableElement(descriptor, 2, Boolean.serializer())
                3 -> isOwner = decodeNullableSerializableElement(descriptor, 3, Boolean.serializer())
                4 -> isPro = decodeNullableSerializableElement(descriptor, 4, Boolean.serializer())
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // The decoded flags go to the constructor in index order after the first argument, which
        // is the fixed value 0x1f regardless of input.
        FlagsDto(0x1f, isYabank, isSplit, isPlus, isOwner, isPro)
    }
}
