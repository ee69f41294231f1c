/*
 * Flow block that sends a token value with the current OAuth token, passing events to the
 * collector through StatusEventMapper. A failed result is turned into an exception, so the flow
 * fails.
 */
package app.flow6

import network.models.serializers.TokenDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import tokenstate.ValidToken as AuthorizedToken
import tokenstate.EmptyToken

// Calls the API with the current OAuth token and rethrows a failed result
internal class SendWithTokenLambda(private val loader : AuthSessionLoader, private val value : String, completion: Continuation<*>?) :
    suspend (FlowCollector<Any>) -> Unit {

    override suspend operator fun invoke(collector : FlowCollector<Any>) {
        // The token is read once from the flow's current value, with no wait for a later token.
        val token = loader.authFacade.getTokenFlow().value
        when (token) {
            is AuthorizedToken -> {
                val result = loader.api.execute(token.token, loader.trustEnvironment.authSession,
                        TokenDto(value),
                        StatusEventMapper(collector))
                result.exceptionOrNull()?.let {
                    throw it
                }
                // The success value is discarded.
                Unit
            }
            is EmptyToken -> {
                throw IllegalStateException("empty oauth token")
            }
        }
    }

}
