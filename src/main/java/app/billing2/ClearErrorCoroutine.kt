package app.billing2

import app.contact.EditContactEvent
import app.flow3.StoreContextHolder
import app.image2.emitState
import kotlin.coroutines.Continuation

class ClearErrorCoroutine(completion: Continuation<*>?) : suspend (StoreContextHolder) -> Unit {
    /**
     * This only emits the remove-contact event (the screen asks to confirm); the state is not
     * reduced.
     */
    override suspend fun invoke(scope: StoreContextHolder) {
        scope.emitState(
            newState = EditContactEvent.REMOVE_CONTACT,
        )
    }
}
