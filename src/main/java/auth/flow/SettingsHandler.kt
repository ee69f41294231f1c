package auth.flow

import app.detail.AuthScopedFlowFactory
import intentfilter.IntentFilterRegistrar
import settings.EmptySettingsState
import tokenstate.EmptyToken
import tokenstate.TokenState
import tokenstate.ValidToken

/** The user settings' reaction to a token: load them for a signed-in user, drop them when signed out. */
class SettingsHandler(private val factory: AuthScopedFlowFactory) : suspend (TokenState) -> Any? {
    override suspend fun invoke(token: TokenState): Any? {
        val repository = factory.repository as IntentFilterRegistrar
        return when (token) {
            is ValidToken -> repository.setState(AuthScopedFlowFactory.initiateUpdate(factory))
            EmptyToken -> repository.setState(EmptySettingsState.INSTANCE)
        }
    }
}
