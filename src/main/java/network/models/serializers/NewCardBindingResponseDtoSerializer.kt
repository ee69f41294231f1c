/*
 * Wraps one required nested object under the key "binding" for NewCardBindingResponseDto, handing
 * the nested structure in both directions to BindingDataSerializer. BindingData here is an import
 * alias for BindingDataDto, the type that serializer handles. The response therefore has the shape
 * {"binding": {"id": ...}} in a format such as JSON.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.models.serializers.BindingDataDto as BindingData

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object NewCardBindingResponseDtoSerializer : GeneratedSerializer<NewCardBindingResponseDto> {
    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.NewCardBindingResponseDto",
        this,
        1
    ).apply {
        // The only element is required.
        addElement("binding", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): NewCardBindingResponseDto {
        var bindingData: BindingData? = null
        // Bit i is set once element i has been read
        var seenMask = 0

        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index
            decodeSequentially()
            var index = decodeElementIndex(descriptor)
            // Only index 0 is accepted; any other index from the format throws
            // UnknownFieldException.
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // BindingDataSerializer reads the inner "id", and its own mask and
                        // constructor call happen inside this call.
                        bindingData = decodeSerializableElement(
                            descriptor,
                            index,
                            BindingDataSerializer,
                            bindingData
                        )
                        seenMask = seenMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = decodeElementIndex(descriptor)
            }
        }

        // When "binding" is absent, the constructor gets (0, null).
        return NewCardBindingResponseDto(
            seenMask,
            bindingData
        )
    }

    override fun serialize(encoder: Encoder, value: NewCardBindingResponseDto) {
        encoder.encodeStructure(descriptor) {
            // Always written; the nested serializer then writes its required id.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = BindingDataSerializer,
                value = value.bindingData
            )
        }
    }

    /**
     * The single entry must be the same nested serializer used in both methods.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BindingDataSerializer)
}
