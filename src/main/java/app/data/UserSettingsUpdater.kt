/*
 * Saves the user's settings and reads back what the server stored. The types fix the order:
 * prepare wraps UserSettings in a SettingsRequest, doWork sends that request through the gateway
 * and gets a BindingWrapperDto back, and transform turns that DTO's binding into UserSettings
 * again. The mapping in prepare and the one in transform must stay mirror images, so a saved value
 * and the value read back agree.
 */
package app.data

import app.payment2.PaymentGateway
import converter.UserSettingsConverter
import dispatchers.ConfigStore
import app.payment2.SettingsRequest
import network.models.serializers.UserSettingsDto
import network.models.serializers.BindingWrapperDto
import settings.UserSettings
import usecase.core.CoroutineUseCase

internal class UserSettingsUpdater(
    private val converter: UserSettingsConverter,
    private val api: PaymentGateway,
    dispatchers: ConfigStore
) : CoroutineUseCase<UserSettings, SettingsRequest, BindingWrapperDto, UserSettings>(dispatchers) {

    /**
     * Inverse of transform: the shipping contact's id goes back into the DTO's contactId. A field
     * added here must be added in transform too, or it is lost on the round trip.
     */
    override fun prepare(params: UserSettings): SettingsRequest {
        return with(converter) {
            // Named arguments, so the order here does not have to match UserSettingsDto's
            // parameter order.
            SettingsRequest(
                UserSettingsDto(
                    cardId = params.cardId,
                    addressId = params.addressId,
                    contactId = params.shippingContactId,
                    isCheckoutOnboarded = params.isCheckoutOnboarded,
                    billingContactId = params.billingContactId
                )
            )
        }
    }

    /**
     * Sends the request through the gateway's queryLimits; a failed Result comes back unchanged.
     */
    override suspend fun doWork(request: SettingsRequest): Result<BindingWrapperDto> =
        api.queryLimits(request)

    override fun transform(response: BindingWrapperDto): UserSettings {
        val info = response.binding
        return with(converter) {
            // Positional, unlike prepare: the order must match UserSettings' parameters, so
            // contactId comes third, as shippingContactId.
            UserSettings(
                info.cardId,
                info.addressId,
                info.contactId,
                info.billingContactId,
                info.isCheckoutOnboarded
            )
        }
    }
}
