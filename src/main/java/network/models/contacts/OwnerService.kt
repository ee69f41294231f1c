package network.models.contacts

import kotlinx.serialization.Serializable

/** The service a saved contact belongs to. Written as its bare string. */
@Serializable(with = OwnerServiceSerializer::class)
data class OwnerService(@JvmField val value: String)
