package app.data

import app.payment2.PaymentRepository
import app.converter.UserSettingsConverter
import app.dispatch.AppDispatchers
import app.payment2.SettingsRequest
import network.models.serializers.BindingInfoDto
import network.models.serializers.BindingWrapperDto
import settings.UserSettings
import usecase.core.CoroutineUseCase

internal class UserSettingsUpdater(
    private val converter: UserSettingsConverter,
    private val api: PaymentRepository,
    dispatchers: AppDispatchers
) : CoroutineUseCase<UserSettings, SettingsRequest, BindingWrapperDto, UserSettings>(dispatchers) {

    /**
     * Inverse of transform: the address ids go back into the DTO's contact id fields. A field
     * added here must be added in transform too, or it is lost on the round trip.
     */
    override fun prepare(params: UserSettings): SettingsRequest {
        return with(converter) {
            SettingsRequest(
                BindingInfoDto(
                    cardId = params.cardId,
                    addressId = params.addressId,
                    shippingContactId = params.shippingAddressId,
                    isCheckoutOnboarded = params.isOnboarded,
                    billingContactId = params.billingAddressId
                )
            )
        }
    }

    /**
     * The returned settings are built from this response, not from the params that were sent.
     */
    override suspend fun updateSettings(request: SettingsRequest): Result<BindingWrapperDto> =
        api.queryLimits(request)

    /**
     * Same mapping as UserSettingsFetcher.transform; keep the two in step.
     */
    override fun transform(response: BindingWrapperDto): UserSettings {
        val info = response.binding
        return with(converter) {
            UserSettings(
                cardId = info.cardId,
                addressId = info.addressId,
                shippingAddressId = info.shippingContactId,
                billingAddressId = info.billingContactId,
                isOnboarded = info.isCheckoutOnboarded
            )
        }
    }
}
