package app.cardform

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

/** The typed CVV checked against its card's network (its length, digits only) and written into the form. */
class CvvCheck(private val store: AddCardStore, private val cvv: String) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(state: StoreContextHolder) {
        if (store.uiState.details.cvvField.cvv == cvv) return
        val number = store.uiState.details.cardNumberField.cardNumber
        val length = store.validationFacade.networks.detect(number).pattern.cvvLength
        val isValid = cvv.length == length && cvv.all(Char::isDigit)
        state.collectLatestState(CardFieldReducer(store, cvv, isValid, 1))
    }
}
