/*
 * Edits or creates a billing contact. The same screen serves both modes, switched by the state's
 * isEditMode flag. onViewCreated connects the three buttons and four input fields to the view
 * model by index. It also listens for the remove-confirmation result. renderState redraws the
 * title, button, fields and validation errors from each state. handleSideEffect shows messages,
 * opens the remove dialog or makes accessibility announcements. When that dialog's result arrives
 * on the child fragment manager, processRemovingContactAccept is called, which closes the
 * confirm-then-remove loop.
 */
package com.yandex.pay.base.presentation.features.billingcontactsflow.edit.managment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.viewModels
import model.contact.FailedValidationError
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.splash.ViewCompat
import hj.RemoveContactDialog
import io.lorlavex.acrostretch.R
import app.contact.EditContactEvent
import app.contact.IdleSavingState
import app.contact.EditContactUiState
import app.contact.LoadingSavingState
import app.contact.StringResource
import app.contact.TextResource
import app.store2.MviFragment
import app.editcontact.ContactFieldUpdateHandler
import app.editcontact.EditContactBindingFactory
import app.editcontact.EditContactClickListener
import app.editcontact.EditContactViewModel
import app.viewbinding.YpayFragmentEditBillingContactBinding
import androidx.core.view.isVisible
import androidx.fragment.app.v1_2
import androidx.lifecycle.ViewModelProvider
import app.authflow.ViewModelInitializer
import app.di3.FlowModule
import mainbutton.ButtonSize
import mainbutton.ButtonState
import mainbutton.MainButtonState
import viewmodel.ContactFieldState
import viewmodel.SavedStateViewModelFactory
import app.editor.EditTextState
import app.editor.ErrorState
import app.editor.NoErrorState
import app.common.FailedAddHolder
import app.common.SuccessAddHolder

class EditContactFragment : MviFragment<EditContactUiState, Any>(
    R.layout.ypay_fragment_edit_billing_contact,

    ) {

    private val binding: YpayFragmentEditBillingContactBinding by d_2.v1(this, EditContactBindingFactory)

    /** The edit-contact view model's factory, from the token activity's contacts bindings (FlowModule). */
    override val viewModelFactory: ViewModelProvider.Factory
        get() = SavedStateViewModelFactory(this, arguments, ViewModelInitializer((v1_2(this, 13)() as FlowModule).viewModelProvider.instance as ContactFieldState, 0))

    override val viewModel: EditContactViewModel by viewModels { viewModelFactory }

    /**
     * Each of these strings is resolved on first use. Because getString needs an attached context,
     * they must not be read before attachment.
     */
    private val editTitle by lazy {
        getString(R.string.ypay_edit_billing_contact_edit_title)
    }

    private val createTitle by lazy {
        getString(R.string.ypay_edit_billing_contact_create_title)
    }

    private val editButtonText by lazy {
        getString(R.string.ypay_edit_billing_contact_edit_button)
    }

    private val createButtonText by lazy {
        getString(R.string.ypay_edit_billing_contact_create_button)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click listener indices: 0 is the main button, 1 is back and 2 is the remove icon.
        binding.ypayMainButton.setOnClickListener(
            EditContactClickListener(
                this,
                0
            )
        )
        d_2.c1(binding.ypayMainButton, Button::class.java)
        binding.ypayBackButton.setOnClickListener(
            EditContactClickListener(
                this,
                1
            )
        )
        d_2.c1(binding.ypayBackButton, Button::class.java)
        binding.ypayRemoveIcon.setOnClickListener(
            EditContactClickListener(
                this,
                2
            )
        )
        d_2.c1(binding.ypayRemoveIcon, Button::class.java)

        // Field indices 0 to 3 map to name, surname, phone and email, so the view model can tell
        // which field changed.
        binding.nameInput.fieldHandler = ContactFieldUpdateHandler(viewModel, 0)
        binding.surnameInput.fieldHandler = ContactFieldUpdateHandler(
            viewModel,
            1
        )
        binding.phoneInput.fieldHandler = ContactFieldUpdateHandler(viewModel, 2)
        binding.emailInput.fieldHandler = ContactFieldUpdateHandler(viewModel, 3)
        // Email is the last field, so only it gets the done action on the keyboard.
        binding.emailInput.setDoneAction(true)

        // The heading call is applied only on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ViewCompat.setViewHeading(binding.ypayTitle)
        }

        // The remove dialog is shown on childFragmentManager, so the confirmation result is
        // expected on that same manager under this key. Listening anywhere else would never fire.
        // Passing this as owner ties delivery to the fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(REMOVE_ACCEPTING_KEY, this) { _, _ ->
            viewModel.processRemovingContactAccept()
        }
    }

    override fun renderState(state: EditContactUiState) {
        val titleText = if (state.isEditMode) editTitle else createTitle
        val buttonText = if (state.isEditMode) editButtonText else createButtonText
        // The title is only set when it differs, which avoids redundant text updates on every
        // state.
        if (binding.ypayTitle.text != titleText) binding.ypayTitle.text = titleText
        // The main button is reset to enabled, full size and the mode's text on every render. The
        // saving state below may then override the button state.
        binding.ypayMainButton.state = MainButtonState.copy(binding.ypayMainButton.state, ButtonState.ENABLED, ButtonSize.FULL, buttonText, 11)
        binding.ypayRemoveIcon.isVisible = state.isEditMode

        val savingState = state.savingState

        // Idle and success enable the button, loading shows progress and failure disables it. Any
        // other value keeps the enabled state set above.
        if (savingState == IdleSavingState.instance) {
            binding.ypayMainButton.setButtonState(ButtonState.ENABLED)
        } else if (savingState == LoadingSavingState) {
            binding.ypayMainButton.setButtonState(ButtonState.LOADING)
        } else if (savingState == SuccessAddHolder.SUCCESS_ADD) {
            binding.ypayMainButton.setButtonState(ButtonState.ENABLED)
        } else if (savingState == FailedAddHolder.FAILED_ADD) {
            binding.ypayMainButton.setButtonState(ButtonState.DISABLED)
        }

        binding.nameInput.render(
            EditTextState(state.name)
        )
        binding.surnameInput.render(
            EditTextState(state.surname)
        )
        // A failure maps its reason to a string resource; NoFailure clears the error.
        val phoneErrorText = when (val validation = state.phoneValidation) {
            is FailedValidationError -> ErrorState(
                getString(e_2.y0(validation.failedValidation.reason))
            )

            else -> NoErrorState.INSTANCE
        }
        binding.phoneInput.render(
            EditTextState(state.phone, phoneErrorText)
        )
        // Email errors use their own reason-to-resource mapping, separate from the phone one, but
        // are wrapped the same way.
        val emailErrorText = when (val validation = state.emailValidation) {
            is FailedValidationError -> ErrorState(
                getString(e_2.x0(validation.failedValidation.reason))
            )

            else -> NoErrorState.INSTANCE
        }
        binding.emailInput.render(
            EditTextState(state.email, emailErrorText)
        )
    }

    override fun handleSideEffect(sideEffect: Any) {
        // Plain messages go to a helper along with the root view. Accessibility-only text is
        // announced instead. NAVIGATE_UP and any other side effect cause no action here.
        if (sideEffect is StringResource) {
            e_2.H1(this, binding.root, getString(sideEffect.value))
        } else if (sideEffect == EditContactEvent.REMOVE_CONTACT) {
            // The dialog's tag is the localized title string, not a fixed key.
            RemoveContactDialog().show(
                childFragmentManager,
                getString(R.string.ypay_edit_billing_contact_dialog_remove_title)
            )
        } else if (sideEffect is TextResource) {
            binding.root.announceForAccessibility(
                getString(sideEffect.value)
            )
        } else if (sideEffect == EditContactEvent.NAVIGATE_UP) {
            // Nothing to do for this event here.
        }
    }

    private companion object {

        const val REMOVE_ACCEPTING_KEY = "remove_accepting_key"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden on teardown. runCatching swallows any failure, such as
        // requireContext or requireActivity throwing when the fragment is no longer attached. A
        // null focus gives a null token.
        runCatching {
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
        }
    }
}
