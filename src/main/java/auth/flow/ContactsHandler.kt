package auth.flow

import app.contacts2.GetContactsAction
import app.detail.AuthScopedFlowFactory
import launch.receivers.SecondLaunchContract
import model.contact.NoFields
import tokenstate.EmptyToken
import tokenstate.TokenState
import tokenstate.ValidToken

/** The contacts' reaction to a token: load them for a signed-in user, drop them when signed out. */
class ContactsHandler(private val factory: AuthScopedFlowFactory) : suspend (TokenState) -> Any? {
    override suspend fun invoke(token: TokenState): Any? = when (token) {
        is ValidToken -> (factory.initiator as GetContactsAction).invoke(Unit)
        EmptyToken -> (factory.repository as SecondLaunchContract).setState(NoFields.INSTANCE)
    }
}
