package network

import kotlinx.coroutines.flow.Flow

/** Follows the device's network connection: each change, true when a network is there. */
interface NetworkConnectionObserver {
    val connectionChanges: Flow<Boolean>
}
