/*
 * Reads the stored user settings from the gateway's GetSettings endpoint and turns the returned
 * binding into UserSettings. execute returns the raw DTO wrapped in a Result, and transform maps
 * that DTO's binding onto UserSettings' positional constructor.
 */
package app.data

import app.payment2.PaymentGateway
import converter.UserSettingsConverter
import dispatchers.ConfigStore
import api.endpoints.ApiEndpoint
import network.models.serializers.BindingWrapperDto
import settings.UserSettings
import usecase.core.UnitUseCase

internal class UserSettingsFetcher(
    private val userSettingsConverter: UserSettingsConverter,
    private val api: PaymentGateway,
    dispatchers: ConfigStore
) : UnitUseCase<BindingWrapperDto, UserSettings>(dispatchers) {

    /**
     * Copies the binding field by field. The DTO's contactId becomes shippingContactId.
     */
    override fun transform(response: BindingWrapperDto): UserSettings {
        val info = response.binding
        // Arguments are positional, so their order must follow the UserSettings constructor: card,
        // address, shipping contact, billing contact, onboarding flag.
        return with(userSettingsConverter) {
            UserSettings(
                info.cardId,
                info.addressId,
                info.contactId,
                info.billingContactId,
                info.isCheckoutOnboarded
            )
        }
    }

    /**
     * A failed Result is returned as is; nothing here retries or maps the error.
     */
    override suspend fun execute(): Result<BindingWrapperDto> =
        api.verifyAccount(ApiEndpoint.GetSettings)
}
