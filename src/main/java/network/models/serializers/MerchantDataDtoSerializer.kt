/*
 * Converts public merchant info to and from a structure with two required string elements, id and
 * name, and one optional nullable string, url. Decoding reads elements in any order into local
 * variables, sets a mask bit for each, and passes the mask and values to the model constructor.
 * Encoding always writes id and name. It writes url from the description property only when that
 * is non-null or when defaults are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.models.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.models.serializers.IdentifiedNameDto as MerchantDataDto

/**
 * Serializer for the model representing public info about merchant
 */
object MerchantDataDtoSerializer : GeneratedSerializer<MerchantDataDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.yandex.pay.core.network.models.MerchantDataDto", this, 3).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("url", true)
        }

    override fun deserialize(decoder: Decoder): MerchantDataDto =
        decoder.decodeStructure(descriptor) {
            // The required strings also start as null, so a missing id or name reaches the
            // constructor as null with its mask bit clear.
            var field0: String? = null
            var field1: String? = null
            var field2: String? = null
            var bitMask0 = 0
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        // id and name use plain string decoding. url goes through the nullable
                        // path, so an explicit null is accepted for it.
                        field0 = decodeStringElement(descriptor, index)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    1 -> {
                        field1 = decodeStringElement(descriptor, index)
                        bitMask0 = bitMask0 or 0x00000002
                    }
                    2 -> {
                        field2 = decodeNullableSerializableElement<String>(
                            descriptor,
                            index,
                            StringSerializer,
                            field2
                        )
                        // With id, name and url all present, the mask is 0x7. With only id and
                        // name, the mask is 0x3 and url stays null.
                        bitMask0 = bitMask0 or 0x00000004
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            MerchantDataDto(bitMask0, field0, field1, field2)
        }

    override fun serialize(
        encoder: Encoder,
        value: MerchantDataDto
    ) = encoder.encodeStructure(descriptor) {
        // id and name are written unconditionally because the descriptor marks them required.
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.name)
        if (shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
            encodeNullableSerializableElement<String>(
                descriptor = descriptor,
                index = 2,
                serializer = StringSerializer,
                value = value.description
            )
        }
    }

    /**
     * Plain serializers cover the two required strings and a nullable one covers url, all in
     * descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable)
}
