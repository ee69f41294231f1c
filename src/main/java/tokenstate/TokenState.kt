package tokenstate

/** Whether a user is signed in, as the session (app.billing.SessionManager) holds it. */
sealed interface TokenState

/** Signed in with this OAuth token. */
data class ValidToken(@JvmField val token: String) : TokenState

/** Nobody is signed in. */
data object EmptyToken : TokenState
