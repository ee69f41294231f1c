@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package network.models.serializers

import app.identity.Uid
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One of the user's cards as the backend sends it. Built by UserCardDtoSerializer from the elements
 * it read: seen1 has bit i set for element i, and every element but trust_card_id (bit 2) and the
 * bank flags (bit 8) is required.
 */
@Serializable(with = UserCardDtoSerializer::class)
class UserCardDto(
    seen1: Int,
    id: String?,
    uid: Uid?,
    trustCardId: String?,
    issuerBank: String?,
    last4: String?,
    cardNetwork: String?,
    allowedAuthMethods: List<String>?,
    expirationDate: AmountDto?,
    yabank: FlagsDto?
) {
    init {
        if (seen1 and 0xFB != 0xFB) throwMissingFieldException(seen1, 0xFB, UserCardDtoSerializer.descriptor)
    }

    @JvmField val id: String = id!!
    @JvmField val uid: Uid = uid!!
    @JvmField val trustCardId: String? = trustCardId
    @JvmField val issuerBank: String = issuerBank!!
    @JvmField val last4: String = last4!!
    @JvmField val cardNetwork: String = cardNetwork!!
    @JvmField val allowedAuthMethods: List<String> = allowedAuthMethods!!
    @JvmField val expirationDate: AmountDto = expirationDate!!
    @JvmField val yabank: FlagsDto? = yabank
}
