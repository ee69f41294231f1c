package cache

/** Tells the network facade whether a user is signed in, before any call is sent. */
interface Cache {
    fun isAuthorized(): Boolean
}
