package app.flow6

import network.models.serializers.ValueRequestDto
import kotlinx.coroutines.flow.FlowCollector
import tm.AuthorizedToken
import tm.EmptyToken

// Calls the API with the current OAuth token and rethrows a failed result
internal class SendWithTokenLambda(private val loader : AuthSessionLoader, private val value : String) {

    suspend operator fun invoke(collector : FlowCollector<*>) {
        // The token is read once when the lambda runs; later token changes do not affect this
        // call.
        val token = loader.authFacade.tokenFlow.value
        when (token) {
            is AuthorizedToken -> {
                val result = loader.api.send(token.token, loader.trustEnvironment.authSession,
                        ValueRequestDto(value),
                        CollectorListener(collector))
                // Rethrowing makes the collecting flow fail with the API's own exception instead
                // of emitting a value.
                result.exceptionOrNull()?.let {
                    throw it
                }
                Unit
            }
            is EmptyToken -> {
                // A missing token fails before any request is sent.
                throw IllegalStateException("empty oauth token")
            }
        }
    }

}
