package network.models.contacts

import kotlinx.serialization.Serializable

/** The id of a saved contact. Written as its bare string. */
@Serializable(with = ContactKeySerializer::class)
data class ContactKey(@JvmField val value: String)
