@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package network.models.serializers

import kotlinx.serialization.Serializable

/**
 * The user's chosen card, address and contacts, and whether checkout onboarding was shown. Every
 * element is optional: the ids default to null and isCheckoutOnboarded to false.
 */
@Serializable(with = UserSettingsDtoSerializer::class)
class UserSettingsDto(
    @JvmField val cardId: String? = null,
    @JvmField val addressId: String? = null,
    @JvmField val billingContactId: String? = null,
    @JvmField val contactId: String? = null,
    @JvmField val isCheckoutOnboarded: Boolean? = false
) {
    /** Decoding constructor: an element not seen (its bit in seen1 clear) takes its default. */
    constructor(
        seen1: Int,
        cardId: String?,
        addressId: String?,
        billingContactId: String?,
        contactId: String?,
        isCheckoutOnboarded: Boolean?
    ) : this(cardId, addressId, billingContactId, contactId, if (seen1 and 0x10 == 0) false else isCheckoutOnboarded)
}
