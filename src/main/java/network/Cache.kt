package network

/** The device's network connection as it is now. */
interface Cache {
    fun isConnected(): Boolean
}
