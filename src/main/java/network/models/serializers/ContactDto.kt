package network.models.serializers

import kotlinx.serialization.Serializable

/** A saved contact: its id, the service owning it and the optional personal fields. */
@Serializable(with = ContactDtoSerializer::class)
class ContactDto(
    val id: String,
    val ownerService: String,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val email: String?
)
