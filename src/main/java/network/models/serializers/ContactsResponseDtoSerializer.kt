/*
 * Converts ContactsResponseDto, which holds one required results list. Each list entry is
 * delegated to ContactDtoSerializer through a ListSerializer built on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object ContactsResponseDtoSerializer : KSerializer<ContactsResponseDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.yandex.pay.core.network.models.ContactsResponseDto") {
            element<List<ContactDto>>("results")
        }

    override fun serialize(encoder: Encoder, value: ContactsResponseDto) = encoder.encodeStructure(descriptor) {
        // An empty results list is written as an empty list, and every entry is encoded by
        // ContactDtoSerializer.
        encodeSerializableElement(
            descriptor,
            0,
            ListSerializer(ContactDtoSerializer),
            value.results
        )
    }

    override fun deserialize(decoder: Decoder): ContactsResponseDto = decoder.decodeStructure(descriptor) contact@{
        var results: List<ContactDto>? = null

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // this@contact names the decodeStructure receiver explicitly; it is the same
                // decoder an unlabeled call would use.
                0 -> results = this@contact.decodeSerializableElement(
                    descriptor,
                    0,
                    ListSerializer(ContactDtoSerializer)
                )
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // An absent results field makes !! throw NullPointerException, while an empty list passes
        // through unchanged.
        ContactsResponseDto(results!!)
    }
}
