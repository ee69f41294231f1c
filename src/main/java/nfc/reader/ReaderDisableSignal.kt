/*
 * A suspendable block that ignores its scope and emits false into the receiver's _state flow when
 * run.
 */
package nfc.reader

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReaderDisableSignal(
    private val controller: NfcAdapterStateReceiver,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller._state.emit(false)
    }
}
