/*
 * Shows a form for a billing phone and/or email, sends field edits and button clicks to a view
 * model, and redraws itself from the state that view model holds. The view model is built lazily
 * through viewModelFactory, and provideViewModel hands that same instance to the field handlers.
 * renderState sets the main button's mode from the saving state, shows only the required fields
 * with their validation errors, and picks a title that matches the visible fields.
 * handleSideEffect acts on a single effect value and ignores the rest. When the fragment is
 * destroyed, the soft keyboard is hidden.
 */
package com.yandex.pay.base.presentation.features.billingcontactsflow.edit.paymentstep

import app.splash.ViewCompat
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.v1_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.authflow.ViewModelInitializer
import app.common.FailedAddHolder as LoadingBlocked
import app.common.SuccessAddHolder as LoadingFinished
import app.contact.ContactFieldKind
import app.contact.EditContactUiState as CreateBillingContactState
import app.contact.IdleSavingState
import app.contact.LoadingSavingState as LoadingInProgress
import app.contact.ParcelableMarker
import app.contact.StringResource
import app.contact.TextResource
import app.di3.FlowModule
import app.editor.EditTextState as InputFieldState
import app.editor.ErrorState as FieldErrorText
import app.editor.NoErrorState as NoFieldError
import app.store2.MviFragment as BaseMviFragment
import billingcontact.ui.BillingContactClickListener as ContactButtonClickListener
import billingcontact.ui.BillingContactViewModel as CreateBillingContactViewModel
import billingcontact.ui.ContactUpdateHandler as ContactFieldHandler
import billingcontact.ui.ContactViewBinder
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.lorlavex.acrostretch.R
import mainbutton.ButtonState as MainButtonMode
import model.contact.FailedValidationError as ValidationFailure
import viewmodel.ContactFieldState
import viewmodel.SavedStateViewModelFactory

internal class CreateBillingContactFragment :
    BaseMviFragment<CreateBillingContactState, Any>(
        R.layout.ypay_fragment_create_billing_contact,
    ) {

    /**
     * renderState and onViewCreated both read this binding, so they need the fragment's view to
     * exist.
     */
    private val binding by d_2.v1(this, ContactViewBinder)

    /** The view model's factory, from the token activity's contacts bindings (FlowModule). */
    override val viewModelFactory: ViewModelProvider.Factory
        get() = SavedStateViewModelFactory(this, arguments, ViewModelInitializer((v1_2(this, 13)() as FlowModule).controllerProvider.instance as ContactFieldState, 0))

    /**
     * Scoped to this fragment. viewModels calls the lambda on first access, so the factory getter
     * runs then rather than at construction.
     */
    override val viewModel: CreateBillingContactViewModel by viewModels { viewModelFactory }

    override fun provideViewModel(): CreateBillingContactViewModel {
        return viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching absorbs any exception from requireContext or requireActivity during
        // teardown, so hiding the keyboard can never make onDestroy fail.
        runCatching {
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If nothing in the activity has focus, currentFocus is null and a null window token
            // is passed.
            imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b_2.setSlideTransitions(this)

        with(binding) {
            ypayMainButton.setOnClickListener(ContactButtonClickListener(this@CreateBillingContactFragment, 0))
            d_2.c1(ypayMainButton, Button::class.java)
            ypayBackButton.setOnClickListener(ContactButtonClickListener(this@CreateBillingContactFragment, 1))
            d_2.c1(ypayBackButton, Button::class.java)
            // Both handlers wrap the same view model and differ only in the integer, 0 for phone
            // and 1 for email.
            phone.fieldHandler = ContactFieldHandler(provideViewModel(), 0)
            email.fieldHandler = ContactFieldHandler(provideViewModel(), 1)
        }

        with(binding.email) {
            setDoneAction(true)
        }

        // Accessibility headings on View exist only from API 28 (P), so older devices leave the
        // title as plain text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ViewCompat.setViewHeading(binding.titleBillingContact)
        }

    }

    override fun renderState(state: CreateBillingContactState) {
        val billingContactLoadingState = state.savingState

        // Idle and SUCCESS_ADD both enable the button, loading shows a spinner mode and FAILED_ADD
        // disables it. Any other saving state leaves the button in the mode from the previous
        // render. Each check uses equality, so it matches only those exact singleton values.
        if (billingContactLoadingState == IdleSavingState.instance) {
            binding.ypayMainButton.setButtonState(MainButtonMode.ENABLED)
        } else if (billingContactLoadingState == LoadingInProgress) {
            binding.ypayMainButton.setButtonState(MainButtonMode.LOADING)
        } else if (billingContactLoadingState == LoadingFinished.SUCCESS_ADD) {
            binding.ypayMainButton.setButtonState(MainButtonMode.ENABLED)
        } else if (billingContactLoadingState == LoadingBlocked.FAILED_ADD) {
            binding.ypayMainButton.setButtonState(MainButtonMode.DISABLED)
        }

        val isPhone = state.isPhoneRequired
        val isEmail = state.isEmailRequired

        // A field that is not required is hidden, but it is still rendered below with its value
        // and error.
        binding.phone.isVisible = isPhone
        binding.email.isVisible = isEmail

        // A failure's reason is mapped to a string resource; anything else clears the error.
        val phoneError = when (val validation = state.phoneValidation) {
            is ValidationFailure -> FieldErrorText(getString(e_2.y0(validation.failedValidation.reason)))
            else -> NoFieldError.INSTANCE
        }
        binding.phone.render(InputFieldState(state.phone, phoneError))

        val emailError = when (val validation = state.emailValidation) {
            is ValidationFailure -> FieldErrorText(getString(e_2.x0(validation.failedValidation.reason)))
            else -> NoFieldError.INSTANCE
        }
        binding.email.render(InputFieldState(state.email, emailError))

        // With phone only required the phone title is used, and with email only the email title.
        // If both flags are true, or both are false, the all-fields title is used.
        val titleResId = if (isPhone && !isEmail) {
            R.string.ypay_create_billing_contact_phone_title
        } else if (!isPhone && isEmail) {
            R.string.ypay_create_billing_contact_email_title
        } else {
            R.string.ypay_create_billing_contact_all_fields_title
        }

        binding.titleBillingContact.text = requireContext().getString(titleResId)
    }

    override fun handleSideEffect(effect: Any) {
        // Only the selected contact's leave (ContactFieldKind.email) goes on: the screen below
        // gets ParcelableMarker, which checks the billing contact again. Every other effect is
        // deliberately ignored by this screen.
        when (effect) {
            is StringResource -> return
            // The ContactFieldKind branches match by equality, while StringResource and
            // TextResource match by type, so their order does not change which branch is taken.
            ContactFieldKind.phone -> return
            is TextResource -> return
            ContactFieldKind.email -> d_2.f1(this, ParcelableMarker.instance)
            else -> Unit
        }
    }
}
