/*
 * Trades a CardBindingId, the type TokenUseCase returns, for a PurchaseToken. loadUserDetails
 * checks the OAuth token, fetches user details through the bridge, then calls load with the user's
 * uid. transform keeps only the code from the response.
 */
package app.flow6

import dispatchers.ConfigStore
import network.models.serializers.CodeDto
import network.models.serializers.ValueDto
import app.model.cards.CardBindingId
import app.model.cards.PurchaseToken
import app.billing.SessionManager
import trust.BindingsProvider
import payment2.PaymentGateway
import tokenstate.ValidToken as AuthorizedToken
import tokenstate.EmptyToken
import usecase.core.CoroutineUseCase
import app.bridge.SecondaryBridge
import user.UserDetails

// Requests a purchase token for a card binding on behalf of the current user
internal class UserDetailsUseCase(
        dispatchers: ConfigStore,
        private val api: PaymentGateway, private val authFacade: SessionManager,
        private val userDetailsUseCase: SecondaryBridge,
        private val trustEnvironment: BindingsProvider
): CoroutineUseCase<Any?, Any?, Any?, Any?>(dispatchers) {
    override suspend fun doWork(request: Any?): Result<Any?> {
        return loadUserDetails(request as ValueDto)
    }

    override fun prepare(values: Any?): Any {
        return ValueDto((values as CardBindingId).value)
    }
    override fun transform(result: Any?): Any {
        return PurchaseToken((result as CodeDto).code)
    }
    @JvmName("loadUserDetails")
    suspend fun loadUserDetails(request: ValueDto): Result<Any?> {
        // The token is checked first, so an empty token fails before the user details call is
        // made.
        val token = when (val currentToken = authFacade.getTokenFlow().value) {
            is AuthorizedToken -> currentToken.token
            is EmptyToken -> throw IllegalStateException("empty oauth token")
        }
        // getOrThrow rethrows a failed details lookup, and run turns it into a failed Result; a
        // value that is not UserDetails fails the cast the same way.
        val userDetails = userDetailsUseCase(Unit).getOrThrow() as UserDetails
        return api.load(userDetails.uid, token, trustEnvironment.authSession, request)
    }
}
