/*
 * Saves a billing contact edited on the screen and reports the outcome. An instance is used as a
 * suspend function of StoreContextHolder, and its run extension is the body. The contact goes to
 * the update or the create use case. An ErrorResult turns into a message, a reset state with
 * validation and an analytics event. An UnspecifiedError result submits the contact through the
 * presenter, then emits an announcement and a field-presence event.
 */
package app.billing2

import app.analytics.BillingContactEvent
import app.contact.EditContactUiState
import app.contact.IdleSavingState
import app.contact.StringResource
import app.contact.TextResource
import app.contact.copy
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.image2.emitState
import app.text.getInvalidInputName
import io.lorlavex.acrostretch.R
import model.contact.ErrorResult
import model.contact.UnspecifiedError

internal class SaveContactCoroutine(
    private val presenter: BaseEditContactViewModel,
    private val state: EditContactUiState
) : suspend (StoreContextHolder) -> Unit {
    /**
     * Implementing the suspend function type lets this object be passed wherever a suspend
     * (StoreContextHolder) -> Unit is expected. invoke only runs run() with the holder as
     * receiver, so emitState and collectLatestState below resolve against that holder.
     */
    override suspend fun invoke(store: StoreContextHolder) = store.run()

    suspend fun StoreContextHolder.run() {
        // isEditMode picks the use case: true sends the state to updateContactUseCase and false to
        // createContactUseCase. Both results are checked the same way below.
        val result = if (state.isEditMode) {
            presenter.updateContactUseCase.execute(state)
        } else {
            presenter.createContactUseCase.execute(state)
        }

        if (result is ErrorResult) {
            // Reason codes map to messages: 1 gives the email validation error and 2 the phone
            // validation error. Any other value, for example 7, gives the generic submit error.
            val message = when (result.reason) {
                1 -> R.string.ypay_edit_billing_contact_validation_email_error
                2 -> R.string.ypay_edit_billing_contact_validation_phone_error
                else -> R.string.ypay_edit_billing_contact_submit_error
            }
            emitState(StringResource(message))

            // Before the state is re-emitted, the saving state goes back to idle and the copy
            // passes through withValidation. The screen therefore leaves saving mode with
            // validation applied.
            val newState = state.copy(savingState = IdleSavingState.instance)
                .let { presenter.withValidation(it) }
            presenter.metrica
                .handle(BillingContactEvent(getInvalidInputName(result.reason)))
            collectLatestState { newState }
            return
        }

        // After the error branch, only an UnspecifiedError result goes on to submit the contact.
        // Any other result ends here with no message and no event.
        if (result !is UnspecifiedError) {
            return
        }

        // The screen was opened with an existing contact to edit
        val hasContactArg = presenter.arguments.get<Any>("contact_arg") != null
        presenter.submitContact(state, hasContactArg)

        // A missing contact_arg means a new contact. It gets the saved-new announcement and an
        // event whose last argument is 0. An existing contact gets the updated announcement and a
        // last argument of 1. Both events also carry whether each field is non-empty.
        if (presenter.arguments.get<Any>("contact_arg") == null) {
            emitState(TextResource(R.string.ypay_announcement_saved_new_contact))

            val hasName = state.name.isNotEmpty()
            val hasSurname = state.surname.isNotEmpty()
            val hasPhone = state.phone.isNotEmpty()
            val hasEmail = state.email.isNotEmpty()

            presenter.metrica.handle(
                BillingContactEvent(
                    hasEmail,
                    hasName,
                    hasSurname,
                    hasPhone,
                    0
                )
            )
        } else {
            emitState(TextResource(R.string.ypay_announcement_existing_contact_updated))

            presenter.metrica.handle(
                BillingContactEvent(
                    state.name.isNotEmpty(),
                    state.surname.isNotEmpty(),
                    state.phone.isNotEmpty(),
                    state.email.isNotEmpty(),
                    1
                )
            )
        }
    }
}
