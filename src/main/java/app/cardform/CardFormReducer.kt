/*
 * Holds the add-card form's step and button transitions, one per kind. Each reads the
 * UiStateHolder from the context and returns what store.updateState gives back. Kind 0 turns on
 * the input options, 1 starts card binding, 2 enters Submitting, 3 and 7 return to Entering, and 4
 * picks between the CVV focus action and a DateFocused button. Kinds 5 and 6 go through
 * store.onNfcHintShown, and other kinds reopen binding focused on expiry. Effects pick a kind and
 * run it through collectLatestState, so every branch sees the latest state.
 */
package app.cardform

import app.cardform.FormActions as CardFormProvider
import androidx.compose.ui.platform.c1_2
import app.addcard.AddCard
import app.addcard.CardBinding
import app.addcard.CardInputOptionsState
import app.addcard.DateFocused
import app.addcard.Disabled
import app.addcard.Entering
import app.addcard.FlowToDetails
import app.addcard.Idle
import app.addcard.Submitting
import com.bumptech.glide.e_2
import app.flow3.StateContext
import app.image2.launchCollect

internal class CardFormReducer(
    private val store: AddCardStore,
    private val kind: Int
) : (StateContext) -> UiStateHolder {

    override fun invoke(p1: StateContext): UiStateHolder = reduce(p1)

    @Suppress("UNCHECKED_CAST")
    fun reduce(
        c: StateContext
    ): UiStateHolder {
        return when (kind) {
            0 -> {
                // Kind 0 changes only the card input options; the step and button stay as they
                // were.
                val _state = c.state as UiStateHolder
                val state = _state.uiState
                store.updateState(
                    _state,
                    state.copy(cardInputOptionsState = CardInputOptionsState(true))
                )
            }
            1 -> {
                val _state = c.state as UiStateHolder
                val state = _state.uiState
                store.updateState(
                    _state,
                    state.copy(
                        step = CardBinding(1),
                        buttonState = if (store.isFormValid(state.details)) {
                            AddCard(
                                true,
                                c1_2.E
                            )
                        } else {
                            AddCard(false, null)
                        }
                    )
                )
            }
            2 -> {
                val _state = c.state as UiStateHolder
                val state = _state.uiState
                store.updateState(
                    _state,
                    state.copy(
                        step = Submitting.INSTANCE,
                        buttonState = if (e_2.U0(state.details.cardNumberField.validationStatus)) {
                            FlowToDetails(CardFormActionLambda(store, 1))
                        } else Disabled.INSTANCE
                    )
                )
            }
            3 -> {
                val _state = c.state as UiStateHolder
                val state = _state.uiState
                store.updateState(
                    _state,
                    state.copy(
                        step = Entering.INSTANCE,
                        buttonState = if (store.isFormValid(state.details)) {
                            AddCard(
                                true,
                                CardFormProvider.focusNextField
                            )
                        } else Idle.INSTANCE
                    )
                )
            }
            4 -> {
                val _state = c.state as UiStateHolder
                val state = _state.uiState
                store.updateState(
                    _state,
                    state.copy(
                        step = Entering.INSTANCE,
                        buttonState = if (store.isFormValid(state.details)) {
                            AddCard(
                                true,
                                CardFormProvider.focusCvv
                            )
                        } else {
                            val details = state.details
                            // While the form is not yet valid, DateFocused gets the kind 2 action
                            // (ValidatePhoneUseCase) only if e_2.U0 holds for expiry but not for
                            // CVV; any other mix gives DateFocused(false, null).
                            if (e_2.U0(details.expiryDateField.validationStatus) && !e_2.U0(details.cvvField.validationStatus)) {
                                DateFocused(
                                    true,
                                    CardFormActionLambda(store, 2)
                                )
                            } else {
                                DateFocused(false, null)
                            }
                        }
                    )
                )
            }
            5 -> {
                // The result of onNfcHintShown is returned as it is, with no further change.
                store.onNfcHintShown(c)
            }
            6 -> {
                val _state = c.state as UiStateHolder
                val step = if (e_2.U0(_state.uiState.details.cardNumberField.validationStatus)) {
                    Entering.INSTANCE
                } else Submitting.INSTANCE
                // The return value of onNfcHintShown is dropped; the update below is built from
                // the holder read before the call, and it also sets needShowHint on the user
                // details.
                store.onNfcHintShown(c)
                store.updateState(
                    _state,
                    _state.uiState.copy(
                        step = step,
                        userDetails = _state.uiState.userDetails.copy(needShowHint = true)
                    )
                )
            }
            7 -> {
                val _state = c.state as UiStateHolder
                val updated = store.updateState(
                    _state,
                    _state.uiState.copy(step = Entering.INSTANCE)
                )
                // The effect is launched only after updateState, with the updated holder, so it
                // sees step Entering.
                launchCollect(
                    store,
                    StateUpdateEffect(updated)
                )
                updated
            }
            else -> {
                val _state = c.state as UiStateHolder
                // Any kind from 8 up, or a negative kind, lands here.
                store.updateState(
                    _state,
                    _state.uiState.copy(
                        step = CardBinding(1),
                        buttonState = AddCard(
                            true,
                            CardFormProvider.focusExpiry
                        )
                    )
                )
            }
        }
    }
}
