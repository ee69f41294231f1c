/*
 * Converts the card binding check request to and from a structure with a single required element,
 * purchase_token, whose wire form comes from PurchaseTokenSerializer. The model holds the token as
 * a plain value. Decoding unwraps the decoded PurchaseToken into that value, and encoding wraps
 * the model's token in a new PurchaseToken before writing it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.models.serializers

import app.model.cards.PurchaseToken
import app.model.cards.PurchaseTokenSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.models.serializers.TokenDto as CheckCardBindingRequestDto

/**
 * Serializer for the request checking a card binding by its purchase token
 */
object CheckCardBindingRequestDtoSerializer : GeneratedSerializer<CheckCardBindingRequestDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.yandex.pay.core.network.models.CheckCardBindingRequestDto", this, 1).apply {
            // false marks purchase_token as required in the descriptor.
            addElement("purchase_token", false)
        }

    override fun deserialize(decoder: Decoder): CheckCardBindingRequestDto =
        decoder.decodeStructure(descriptor) {
            var field0: PurchaseToken? = null
            var bitMask0 = 0
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        field0 = decodeSerializableElement(
                            descriptor,
                            index,
                            PurchaseTokenSerializer,
                            field0
                        )
                        // 1 shl 0 is 1, so the mask is 1 when purchase_token was read and 0 when
                        // the input lacked it.
                        bitMask0 = bitMask0 or (1 shl index)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // If purchase_token never appeared, field0 stays null and the safe call passes null as
            // the token, together with a mask of 0.
            CheckCardBindingRequestDto(bitMask0, field0?.value)
        }

    override fun serialize(
        encoder: Encoder,
        value: CheckCardBindingRequestDto
    ) = encoder.encodeStructure(descriptor) {
        // This element is written unconditionally, with no shouldEncodeElementDefault check,
        // unlike the optional fields of the other serializers.
        encodeSerializableElement<PurchaseToken>(
            descriptor = descriptor,
            index = 0,
            serializer = PurchaseTokenSerializer,
            PurchaseToken(value.token)
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(PurchaseTokenSerializer)
}
