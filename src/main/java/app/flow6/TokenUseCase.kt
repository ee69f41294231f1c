/*
 * Exchanges EncryptedCardData, the type RsaEncrypter returns, for a CardBindingId. prepare adds
 * the service token and region to the encrypted card and algorithm, requestToken sends it with the
 * current OAuth token, and transform keeps only the binding id from the response.
 */
package app.flow6

import dispatchers.ConfigStore
import network.models.serializers.NewCardBindingRequestDto
import network.models.serializers.NewCardBindingResponseDto
import app.model.cards.CardBindingId
import app.billing.SessionManager
import trust.BindingsProvider
import app.request.RequestExecutorApi
import tokenstate.ValidToken as AuthorizedToken
import tokenstate.EmptyToken
import usecase.core.CoroutineUseCase
import yg.EncryptedCardData

// Sends the encrypted card to obtain a card binding id
internal class TokenUseCase(
    dispatchers : ConfigStore,
    private val api: RequestExecutorApi,
    private val authFacade: SessionManager,
    private val trustEnvironment: BindingsProvider
) : CoroutineUseCase<Any?, Any?, Any?, Any?>(dispatchers) {
    override suspend fun doWork(request: Any?): Result<Any?> {
        return requestToken(request as NewCardBindingRequestDto)
    }
    override fun prepare(values: Any?): Any {
        val encryptedCardData = values as EncryptedCardData
        return NewCardBindingRequestDto(
            encryptedCardData.cardData, encryptedCardData.algorithm, trustEnvironment.authSession.serviceToken,
            trustEnvironment.region.value
        )
    }
    override fun transform(result: Any?): Any {
        // The result must be a NewCardBindingResponseDto; any other type throws, and run turns
        // that into a failed Result.
        return CardBindingId((result as NewCardBindingResponseDto).bindingData.id)
    }
    @JvmName("requestToken")
    suspend fun requestToken(request: NewCardBindingRequestDto): Result<Any?> {
        // Only the flow's current value is read. An empty token throws here, and
        // CoroutineUseCase.run catches it and returns a failed Result instead of letting it
        // escape.
        val token = authFacade.getTokenFlow().value
        return when (token) {
            is AuthorizedToken -> api.executeSafely(token.token, trustEnvironment.authSession, request)
            is EmptyToken -> throw IllegalStateException("empty oauth token")
        }
    }
}
