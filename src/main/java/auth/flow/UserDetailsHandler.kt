package auth.flow

import app.detail.AuthScopedFlowFactory
import app.dispatch.BaseViewModelFactory
import tokenstate.EmptyToken
import tokenstate.TokenState
import tokenstate.ValidToken

/** The user details' reaction to a token: load them for a signed-in user, drop them when signed out. */
class UserDetailsHandler(private val factory: AuthScopedFlowFactory) : suspend (TokenState) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(token: TokenState): Any? {
        val repository = factory.repository as BaseViewModelFactory<Any?>
        return when (token) {
            is ValidToken -> repository.setState(AuthScopedFlowFactory.loadUserDetails(factory))
            EmptyToken -> repository.setState(null)
        }
    }
}
