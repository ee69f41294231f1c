/*
 * Fetches the user's payment method through the gateway and builds UserDetails from it, loading
 * the method's image as a Drawable. execute makes the network call and, on success, fills
 * UserDetails from the DTO's status, card id, loaded image and default flag, so transform only
 * returns what it is given.
 */
package app.data

import android.graphics.drawable.Drawable
import app.payment2.PaymentGateway
import dispatchers.ConfigStore
import app.image.NetworkDrawableLoader
import api.endpoints.ApiEndpoint
import network.models.serializers.PaymentMethodDto
import kotlinx.coroutines.withContext
import usecase.core.UnitUseCase
import user.UserDetails

internal class PaymentCardRepository(
    dispatchers: ConfigStore,
    private val api: PaymentGateway,
    private val networkDrawableLoader: NetworkDrawableLoader
) : UnitUseCase<UserDetails, UserDetails>(dispatchers) {

    /**
     * Identity: the mapping into UserDetails already happens in execute.
     */
    override fun transform(response: UserDetails): UserDetails = response

    override suspend fun execute(): Result<UserDetails> {
        // Requests the InitPaymentMethodsInfo endpoint; this is the only network call, and the
        // image load below happens only when it succeeds.
        val response = api.loadPaymentMethods(ApiEndpoint.InitPaymentMethodsInfo)

        // A failed response is passed on unchanged
        return response.map { paymentInfo ->
            // The user info's fields under the names the DTO gives them: name, uid, avatar, phone.
            UserDetails(
                paymentInfo.status,
                paymentInfo.cardId,
                loadDrawable(paymentInfo),
                paymentInfo.isDefault ?: false
            )
        }
    }

    /**
     * The image key is details.value, or details.name when value is null; with no details or both
     * null it returns null without calling the loader, and the avatar slot then holds null.
     */
    suspend fun loadDrawable(paymentInfo: PaymentMethodDto): Drawable? {
        val imageId = paymentInfo.details?.value
            ?: paymentInfo.details?.name
            ?: return null

        // Moves the load onto the loader's own io dispatcher, whatever dispatcher the caller is
        // running on.
        return withContext(networkDrawableLoader.dispatchers.io) {
            networkDrawableLoader.loadDrawable(imageId)
        }
    }
}
