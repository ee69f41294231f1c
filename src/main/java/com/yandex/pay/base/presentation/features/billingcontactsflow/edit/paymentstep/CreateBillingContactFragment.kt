package com.yandex.pay.base.presentation.features.billingcontactsflow.edit.paymentstep

import accessibility.AccessibilityHelper
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.v1_2
import androidx.fragment.app.viewModels
import billingcontact.ContactFailure
import billingcontact.ContactNotice
import billingcontact.CreateBillingContactSideEffect
import billingcontact.CreateBillingContactState
import billingcontact.ExitCreateBillingContact
import billingcontact.LoadingInProgress
import billingcontact.ScreenCommand
import billingcontactui.ContactButtonClickListener
import billingcontactui.ContactFieldHandler
import billingcontactui.CreateBillingContactViewModel
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.facebook.imagepipeline.nativecode.b_2
import com.yandex.pay.base.databinding.YpayFragmentCreateBillingContactBinding
import inputfield.FieldErrorText
import inputfield.InputFieldState
import inputfield.NoFieldError
import io.lorlavex.acrostretch.R
import loading.NotLoading
import mainbutton.MainButtonMode
import mvi.BaseMviFragment
import progress.LoadingBlocked
import progress.LoadingFinished
import results.FragmentResultHandler
import validation.ValidationFailure
import validation.ValidationSuccess

private const val REMOVE_ACCEPTING_REQUEST_KEY = "remove_accepting_key"

internal class CreateBillingContactFragment :
    BaseMviFragment<CreateBillingContactState, CreateBillingContactSideEffect>(
        R.layout.ypay_fragment_create_billing_contact,
    ) {

    private val binding by d_2.v1(this, YpayFragmentCreateBillingContactBinding::bind)
    private val viewModel: CreateBillingContactViewModel by viewModels(factoryProducer = v1_2(this, 13))

    override fun provideViewModel(): CreateBillingContactViewModel {
        return viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // requireContext() and requireActivity() throw once the fragment is detached, so hiding
        // the keyboard here is best effort and any failure is dropped. currentFocus may be null,
        // in which case a null token is passed.
        runCatching {
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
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
            phone.setFieldHandler(ContactFieldHandler(provideViewModel(), 0))
            email.setFieldHandler(ContactFieldHandler(provideViewModel(), 1))
        }

        with(binding.email) {
            doneAction = true
        }

        // The heading is only applied on API 28 (Android 9) and newer; older versions get no
        // heading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AccessibilityHelper.setHeading(binding.titleBillingContact)
        }

        // The listener is on childFragmentManager and tied to this fragment's lifecycle. Only
        // results set under this key by child fragments reach it.
        childFragmentManager.setFragmentResultListener(
            REMOVE_ACCEPTING_REQUEST_KEY,
            this,
            FragmentResultHandler(this, 13),
        )
    }

    override fun renderState(state: CreateBillingContactState) {
        val billingContactLoadingState = state.loadingState

        // NotLoading and LoadingFinished both leave the button enabled. Any state not listed here
        // leaves the button in its previous mode.
        if (billingContactLoadingState == NotLoading) {
            binding.ypayMainButton.setMode(MainButtonMode.ENABLED)
        } else if (billingContactLoadingState == LoadingInProgress) {
            binding.ypayMainButton.setMode(MainButtonMode.LOADING)
        } else if (billingContactLoadingState == LoadingFinished) {
            binding.ypayMainButton.setMode(MainButtonMode.ENABLED)
        } else if (billingContactLoadingState == LoadingBlocked) {
            binding.ypayMainButton.setMode(MainButtonMode.DISABLED)
        }

        val isPhone = state.isPhoneVisible
        val isEmail = state.isEmailVisible

        binding.phone.isVisible = isPhone
        binding.email.isVisible = isEmail

        // This when has no else branch, so it must cover every validation result type. A failure's
        // reason is mapped to a string resource, and success clears the error.
        val phoneError = when (val validation = state.phoneValidation) {
            is ValidationFailure -> FieldErrorText(getString(e_2.y0(validation.failure.reason)))
            is ValidationSuccess -> NoFieldError
        }
        binding.phone.setState(
            InputFieldState(
                code = state.phone,
                error = phoneError,
            ),
        )

        val emailError = when (val validation = state.emailValidation) {
            is ValidationFailure -> FieldErrorText(getString(e_2.x0(validation.failure.reason)))
            is ValidationSuccess -> NoFieldError
        }
        binding.email.setState(
            InputFieldState(
                code = state.email,
                error = emailError,
            ),
        )

        // If exactly one field is visible, its own title is shown. If both or neither are visible,
        // the all-fields title is used.
        val titleResId = if (isPhone && !isEmail) {
            R.string.ypay_create_billing_contact_phone_title
        } else if (!isPhone && isEmail) {
            R.string.ypay_create_billing_contact_email_title
        } else {
            R.string.ypay_create_billing_contact_all_fields_title
        }

        binding.titleBillingContact.text = requireContext().getString(titleResId)
    }

    override fun handleSideEffect(effect: CreateBillingContactSideEffect) {
        // Only Leave triggers navigation. Every other effect is deliberately ignored by this
        // screen.
        when (effect) {
            is ContactFailure -> return
            ScreenCommand.Stay -> return
            is ContactNotice -> return
            ScreenCommand.Leave -> d_2.f1(this, ExitCreateBillingContact)
            else -> Unit
        }
    }
}
