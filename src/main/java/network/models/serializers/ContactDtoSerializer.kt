/*
 * Converts ContactDto to and from a structure with two required keys and four optional nullable
 * strings. On the way out, the id and owner service are wrapped into ContactKey and OwnerService
 * and written with their own serializers. On the way in, they are unwrapped through their value
 * property. The DTO thus holds the inner values, while the wire form is whatever those two
 * serializers produce. ContactsResponseDtoSerializer uses this object for each entry of its
 * results list.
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
import network.models.contacts.ContactKey
import network.models.contacts.ContactKeySerializer
import network.models.contacts.OwnerService
import network.models.contacts.OwnerServiceSerializer

@OptIn(ExperimentalSerializationApi::class)
internal object ContactDtoSerializer : KSerializer<ContactDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.yandex.pay.core.network.models.ContactDto") {
            element<ContactKey>("id")
            element<OwnerService>("owner_service")
            // The four string elements are marked optional, which lets a format omit them; the
            // nullable flag comes from the String? type argument.
            element<String?>("first_name", isOptional = true)
            element<String?>("last_name", isOptional = true)
            element<String?>("phone_number", isOptional = true)
            element<String?>("email", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: ContactDto) = encoder.encodeStructure(descriptor) {
        // A new ContactKey is built from value.id on each call so that ContactKeySerializer can
        // write it; owner service is wrapped the same way.
        encodeSerializableElement(descriptor, 0, ContactKeySerializer, ContactKey(value.id))
        encodeSerializableElement(descriptor, 1, OwnerServiceSerializer, OwnerService(value.ownerService))

        // A null name, phone number or email is left out unless the format asks for defaults; a
        // non-null value is written even if it is empty.
        if (shouldEncodeElementDefault(descriptor, 2) || value.firstName != null) {
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.firstName)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.lastName != null) {
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.lastName)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.phoneNumber != null) {
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.phoneNumber)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.email != null) {
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.email)
        }
    }

    /**
     * The contact label lets the final line return explicitly from the decodeStructure lambda.
     */
    override fun deserialize(decoder: Decoder): ContactDto = decoder.decodeStructure(descriptor) contact@{
        var id: ContactKey? = null
        var ownerService: OwnerService? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var email: String? = null

        // Element order in the input need not match the descriptor; each index sets only its own
        // local.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> id = decodeSerializableElement(descriptor, 0, ContactKeySerializer)
                1 -> ownerService = decodeSerializableElement(descriptor, 1, OwnerServiceSerializer)
                2 -> firstName = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                3 -> lastName = decodeNullableSerializableElement(descriptor, 3, String.serializer())
                4 -> phoneNumber = decodeNullableSerializableElement(descriptor, 4, String.serializer())
                5 -> email = decodeNullableSerializableElement(descriptor, 5, String.serializer())
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // A missing id or owner_service makes its !! throw NullPointerException before unwrapping,
        // and the optional strings stay null when absent.
        return@contact ContactDto(id!!.value, ownerService!!.value, firstName, lastName, phoneNumber, email)
    }
}
