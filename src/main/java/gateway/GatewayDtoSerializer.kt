/*
 * Plugs GatewayDto into kotlinx.serialization as a GeneratedSerializer; the file-level
 * suppressions let it use the library's internal InlineClassDescriptor and GeneratedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package gateway

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

// GatewayDto is an inline class: it is written and read as its bare string value.
public object GatewayDtoSerializer : GeneratedSerializer<GatewayDto> {
    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("com.yandex.pay.core.network.models.api.GatewayDto", this).apply {
            // false marks the single element as required rather than optional.
            addElement("value", false)
        }

    override fun serialize(encoder: Encoder, value: GatewayDto) {
        encoder.encodeInline(descriptor)?.encodeString(value.value)
    }

    /**
     * Decoding reads the string through the inline decoder for this descriptor and wraps it in a
     * new GatewayDto.
     */
    override fun deserialize(decoder: Decoder): GatewayDto =
        GatewayDto(decoder.decodeInline(descriptor).decodeString())

    /**
     * Lists one String serializer, matching the single value element added to the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
