/**
 * DataStore's messages to its store's actor (androidx.datastore.core's internal Message), as the
 * merged ViewBindingFactory reads them: an update carries the deferred that answers it.
 */
package store

import kotlinx.coroutines.CompletableDeferred

sealed class StoreMessage<T>

class StoreMessageUpdate<T>(val ack: CompletableDeferred<T>) : StoreMessage<T>()
