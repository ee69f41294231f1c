@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.models.serializers

import kotlinx.serialization.Serializable
import serialsupport.SerializationHelper

/** The contact as saved by a create or update; "contact" is required (mask 1). */
@Serializable(with = ContactsUpdateResponseDtoSerializer::class)
class ContactsUpdateResponseDto(seen: Int, contact: ContactDto?) {
    init {
        if (1 != (seen and 1)) SerializationHelper.throwMissingField(seen, 1, ContactsUpdateResponseDtoSerializer.descriptor)
    }

    val contact: ContactDto = contact!!
}
