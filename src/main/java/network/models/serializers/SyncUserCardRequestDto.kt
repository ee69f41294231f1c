package network.models.serializers

import kotlinx.serialization.Serializable

/** Asks the backend to sync one card; raise_on_inactive is false unless asked for. */
@Serializable(with = SyncUserCardRequestDtoSerializer::class)
class SyncUserCardRequestDto(val cardId: String, val raiseOnInactive: Boolean = false)
