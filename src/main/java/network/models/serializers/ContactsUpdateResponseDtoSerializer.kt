/*
 * Converts a response holding one required "contact" element to and from a kotlinx.serialization
 * format, handing the element itself to ContactDtoSerializer. serialize opens a structure, writes
 * index 0 and closes it. deserialize reads indices until the decoder signals the end and notes
 * each one seen in a bit mask. It then builds the object from that mask and the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@ExperimentalSerializationApi
@InternalSerializationApi
internal object ContactsUpdateResponseDtoSerializer :
    GeneratedSerializer<ContactsUpdateResponseDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.ContactsUpdateResponseDto",
        this,
        1
    ).apply {
        // false marks the element as required in the descriptor; being the first and only element,
        // it is index 0.
        addElement("contact", false)
    }

    override fun serialize(encoder: Encoder, value: ContactsUpdateResponseDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0, ContactDtoSerializer, value.contact)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ContactsUpdateResponseDto {
        val compositeInput = decoder.beginStructure(descriptor)
        // The result is not used: elements are always read by index
        compositeInput.decodeSequentially()
        var contact: ContactDto? = null
        // Ends as 1 when "contact" was read and 0 when it was absent, for example in an empty
        // object.
        var bitMask0 = 0
        loop@ while (true) {
            when (val decodeElementIndex = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The current value is passed in as the previous one, so a repeated key is
                    // decoded again and simply sets the same bit.
                    contact =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            0,
                            ContactDtoSerializer,
                            contact
                        )
                    bitMask0 = bitMask0 or 0x00000001
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // contact is still null here if the key never appeared.
        return ContactsUpdateResponseDto(bitMask0, contact)
    }

    /**
     * One entry, matching descriptor index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ContactDtoSerializer)
    }
}
