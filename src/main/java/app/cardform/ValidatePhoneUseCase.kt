package app.cardform

import addcardstate.FocusCvv
import app.flow3.StoreContextHolder
import app.image2.emitState

/** The date button's action once the expiry date is valid and the CVV not: the CVV field takes the focus. */
class ValidatePhoneUseCase : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(state: StoreContextHolder) {
        state.emitState(FocusCvv)
    }
}
