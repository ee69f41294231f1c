/*
 * A suspendable block that ignores its scope and emits true into the receiver's _state flow when
 * run.
 */
package nfc.reader

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReaderEnableSignal(
    private val controller: NfcAdapterStateReceiver,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller._state.emit(true)
    }
}
