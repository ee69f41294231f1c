/*
 * Maps CheckoutSheet, an import alias for ReceiptDto, to three elements: two required strings with
 * one optional nullable string between them. The keys differ from the Kotlin names: merchant_id
 * holds id, cart_total holds reason and currency_code holds status. Decoding sets one mask bit for
 * each key it sees. Encoding always writes the two required strings, and writes the middle one
 * only when it is non-null or the format writes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.models.serializers.ReceiptDto as CheckoutSheet

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CheckoutSheetSerializer : GeneratedSerializer<CheckoutSheet> {

    /**
     * Only index 1 is optional, which matches the nullable serializer and the conditional write
     * for that index below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.CheckoutSheet",
        this,
        3
    ).apply {
        addElement("merchant_id", isOptional = false)
        addElement("cart_total", isOptional = true)
        addElement("currency_code", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): CheckoutSheet {
        var id: String? = null
        var reason: String? = null
        var status: String? = null
        // Bit i is set once element i has been read
        var seenMask = 0

        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index
            decodeSequentially()
            var index = decodeElementIndex(descriptor)
            // Keys are taken in the order the format delivers them; an unknown index throws
            // UnknownFieldException.
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        id = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // cart_total may be an explicit null. It is read as null and still sets
                        // bit 1, unlike an absent key.
                        reason = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            reason
                        )
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        // currency_code is bit 2, value 4.
                        status = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = decodeElementIndex(descriptor)
            }
        }

        // Example: merchant_id and currency_code alone give mask 5 (1 | 4) with reason null.
        // Adding "cart_total": null gives mask 7, with reason still null.
        return CheckoutSheet(seenMask, id, reason, status)
    }

    override fun serialize(encoder: Encoder, value: CheckoutSheet) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            // cart_total is skipped when reason is null and defaults are not encoded, so the
            // output then holds only the two required keys.
            if (shouldEncodeElementDefault(descriptor, 1) || value.reason != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = String.serializer(),
                    value = value.reason
                )
            }
            // Written after the optional element, so the keys come out in index order.
            encodeStringElement(descriptor, 2, value.status)
        }
    }

    /**
     * The middle entry is nullable and the other two are not, mirroring how each index is read and
     * written.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer()
        )
}
