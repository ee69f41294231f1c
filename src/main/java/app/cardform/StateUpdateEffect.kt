package app.cardform

import addcardstate.FocusCurrentField
import app.flow3.StoreContextHolder
import app.image2.emitState

/** After the form moves on to its details ([holder] is the new state), the field it is on takes the focus. */
class StateUpdateEffect(private val holder: UiStateHolder) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(store: StoreContextHolder) {
        store.emitState(FocusCurrentField)
    }
}
