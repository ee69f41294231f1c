/*
 * Checks an entered card number, then has CardFieldReducer kind 0 apply the result to the latest
 * state; a number equal to the current one returns before doing any work.
 */
package app.cardform

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

class CardNumberValidationEffect(
    private val store: AddCardStore,
    private val binding: String
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(_state: StoreContextHolder) {
        if (store.uiState.details.cardNumberField.cardNumber == binding) return
        // Luhn checksum over the digits of the entered number
        val isValid = when {
            store.validationFacade.isValidFormat(binding) -> {
                binding.replace(" ", "")
                    .reversed()
                    .map(Character::getNumericValue)
                    .mapIndexed { i, d ->
                        if (i % 2 != 0) {
                            // Every second digit from the right is doubled, with 9 subtracted when
                            // the result has two digits, so 7 gives 5. If "18" passes the format
                            // check, its reversed digits 8 and 1 give 8 + 2 = 10, which passes.
                            if (d < 5) d * 2 else d * 2 - 9
                        } else d
                    }
                    .sum() % 10 == 0
            }
            else -> false
        }
        _state.collectLatestState(
            CardFieldReducer(store, binding, isValid, 0)
        )
    }
}
