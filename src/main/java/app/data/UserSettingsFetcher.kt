package app.data

import app.payment2.PaymentRepository
import app.converter.UserSettingsConverter
import app.dispatch.AppDispatchers
import api.endpoints.ApiEndpoint
import network.models.serializers.BindingWrapperDto
import settings.UserSettings
import usecase.core.UnitUseCase

internal class UserSettingsFetcher(
    private val userSettingsConverter: UserSettingsConverter,
    private val api: PaymentRepository,
    dispatchers: AppDispatchers
) : UnitUseCase<BindingWrapperDto, UserSettings>(dispatchers) {

    /**
     * Copies the binding field by field. The DTO's shippingContactId and billingContactId become
     * shippingAddressId and billingAddressId.
     */
    override fun transform(response: BindingWrapperDto): UserSettings {
        val info = response.binding
        return with(userSettingsConverter) {
            UserSettings(
                cardId = info.cardId,
                addressId = info.addressId,
                shippingAddressId = info.shippingContactId,
                billingAddressId = info.billingContactId,
                isOnboarded = info.isCheckoutOnboarded
            )
        }
    }

    /**
     * Settings come from the GetSettings endpoint as a raw binding, which transform maps to
     * UserSettings.
     */
    override suspend fun execute(): Result<BindingWrapperDto> =
        api.verifyAccount(ApiEndpoint.GetSettings)
}
