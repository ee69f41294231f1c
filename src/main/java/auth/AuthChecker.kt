package auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import network.Cache
import network.NetworkConnectionObserver

/**
 * The network connection observer: [networkCallback] follows the networks that can reach the
 * internet while someone has it registered with [connectivityManager] for [networkRequest], and
 * tells each change in [connectionChanges]. The network facade asks it before each call
 * (cache.Cache's isAuthorized: a call is sent only while connected).
 */
class AuthChecker(context: Context) : NetworkConnectionObserver, Cache, cache.Cache {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    private val networks = mutableSetOf<Network>()

    override val connectionChanges = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            val connected = synchronized(networks) {
                networks.add(network)
                true
            }
            connectionChanges.tryEmit(connected)
        }

        override fun onLost(network: Network) {
            val connected = synchronized(networks) {
                networks.remove(network)
                networks.isNotEmpty()
            }
            connectionChanges.tryEmit(connected)
        }
    }

    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    override fun isAuthorized(): Boolean = isConnected()
}
