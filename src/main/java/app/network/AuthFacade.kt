package app.network

/** The signed-in session as the network facade sees it: a 403 answer clears its token. */
interface AuthFacade {
    suspend fun clearAuthToken()
}
