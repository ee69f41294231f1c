package network.models.contacts

/** Writes OwnerService as its bare string. */
internal object OwnerServiceSerializer : BareStringSerializer<OwnerService>("network.models.contacts.OwnerService", ::OwnerService, { it.value })
