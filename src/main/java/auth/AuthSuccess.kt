package auth

/** A finished sign-in: the signed-in user's token. */
data class AuthSuccess(val token: String)
