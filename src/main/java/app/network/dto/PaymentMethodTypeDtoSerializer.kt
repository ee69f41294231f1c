/*
 * Both directions go through the descriptor's element index, which must equal the constant's
 * ordinal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Encodes PaymentMethod as an enum by ordinal; CARD is its only constant.
 */
internal object PaymentMethodTypeDtoSerializer : GeneratedSerializer<PaymentMethod> {
    override val descriptor: SerialDescriptor = EnumDescriptor("app.network.dto.PaymentMethod", 1).apply {
        addElement("CARD", isOptional = false)
    }

    /**
     * decodeEnum gives the element's index in the descriptor, so the single name CARD decodes to
     * index 0 and then to values()[0].
     */
    override fun deserialize(decoder: Decoder): PaymentMethod = PaymentMethod.values()[decoder.decodeEnum(descriptor)]

    override fun serialize(encoder: Encoder, value: PaymentMethod) {
        encoder.encodeEnum(descriptor, value.ordinal)
    }

    /**
     * An enum has no child elements, so the list is empty.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf()
}
