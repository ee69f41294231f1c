/*
 * Writes and reads PaymentCardInfo as a five-element structure. method goes through
 * PaymentMethodTypeDtoSerializer, token and label are strings, and networks and cards are lists
 * built by ArrayListSerializer around AuthMethodsDtoSerializer and CardNetworkDtoSerializer.
 * serialize writes all five in index order with none skipped. deserialize accepts them in any
 * order and hands a mask of those it saw to the PaymentCardInfo constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A payment method of the payment sheet; all five elements are required. networks holds the card
 * token types and cards the card networks. The element names are the PaymentCardInfo field names.
 */
internal object PaymentMethodDtoSerializer : GeneratedSerializer<PaymentCardInfo> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.network.dto.PaymentCardInfo", this, 5).apply {
        addElement("method", isOptional = false)
        addElement("token", isOptional = false)
        addElement("label", isOptional = false)
        addElement("networks", isOptional = false)
        addElement("cards", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: PaymentCardInfo) {
        val output = encoder.beginStructure(descriptor)
        // Every element is written whatever its value, since none is optional.
        output.encodeSerializableElement(descriptor, 0, PaymentMethodTypeDtoSerializer, value.method)
        output.encodeStringElement(descriptor, 1, value.token)
        output.encodeStringElement(descriptor, 2, value.label)
        output.encodeSerializableElement(descriptor, 3, ArrayListSerializer(AuthMethodsDtoSerializer), value.networks)
        output.encodeSerializableElement(descriptor, 4, ArrayListSerializer(CardNetworkDtoSerializer), value.cards)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PaymentCardInfo {
        val input = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4, 8 and 0x10 mark method, token, label, networks and cards. All five present
        // gives 0x1F (31); a missing element leaves its bit clear and its local null.
        var bitMask0 = 0
        var local0: PaymentMethod? = null
        var local1: String? = null
        var local2: String? = null
        var local3: List<CardTokenType>? = null
        var local4: List<CardNetwork>? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { local0 = input.decodeSerializableElement(descriptor, 0, PaymentMethodTypeDtoSerializer, local0); bitMask0 = bitMask0 or 1 }
                // A repeated token or label key keeps the last value read.
                1 -> { local1 = input.decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or 2 }
                2 -> { local2 = input.decodeStringElement(descriptor, 2); bitMask0 = bitMask0 or 4 }
                // Passing local3 as the previous value lets the list serializer merge a repeated
                // networks key into the list already read.
                3 -> { local3 = input.decodeSerializableElement(descriptor, 3, ArrayListSerializer(AuthMethodsDtoSerializer), local3); bitMask0 = bitMask0 or 8 }
                4 -> { local4 = input.decodeSerializableElement(descriptor, 4, ArrayListSerializer(CardNetworkDtoSerializer), local4); bitMask0 = bitMask0 or 0x10 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PaymentCardInfo(bitMask0, local0, local1, local2, local3, local4)
    }

    /**
     * The order matches element indices 0 to 4. networks and cards each get a new
     * ArrayListSerializer, as in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PaymentMethodTypeDtoSerializer,
        StringSerializer,
        StringSerializer,
        ArrayListSerializer(AuthMethodsDtoSerializer),
        ArrayListSerializer(CardNetworkDtoSerializer)
    )
}
