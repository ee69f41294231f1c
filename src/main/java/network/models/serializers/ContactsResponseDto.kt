package network.models.serializers

import kotlinx.serialization.Serializable

/** The user's contacts, under "results". */
@Serializable(with = ContactsResponseDtoSerializer::class)
class ContactsResponseDto(val results: List<ContactDto>)
