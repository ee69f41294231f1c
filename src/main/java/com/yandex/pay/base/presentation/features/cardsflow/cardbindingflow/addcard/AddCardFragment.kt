/*
 * Drives a card-entry screen that collects card number, expiry and CVV and then binds the card. A
 * view model scoped to this fragment receives text changes from the field watchers and produces
 * state. A second view model is scoped to the add_card_graph back stack entry so that other
 * screens in the graph can share it, and both are built from the graph's bindings. renderState
 * locks the form while binding is in progress, sets up the main button and the keyboard done
 * action from the same button state, expands or collapses the input by step, and manages the error
 * text and the NFC hint. NFC results come in through a fragment result listener registered in
 * onCreate.
 */
package com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard

import actions.MainButtonAction
import addcard.AddCardActionHandler
import addcard.AddCardBinder
import addcard.AddCardEventHandler as AddCardCallback
import addcard.AddCardStoreViewModel as AddCardViewModel
import addcard.CardBindingViewModel as CardBindingSharedViewModel
import addcard.CardFocusListener as InputFocusListener
import addcard.DelayedInputHideCoroutine
import addcard.StateCollector
import app.addcard.FlowToDetails as ActionButton
import app.cardform.UiStateHolder as AddCardScreenState
import app.addcard.AddCardUiState
import app.addcard.CardBinding as Adding
import app.addcard.Entering as Filled
import addcardstate.FocusCardNumber
import addcardstate.FocusCurrentField
import addcardstate.FocusCvv
import app.addcard.Submitting as Initial
import app.addcard.AddCard as SubmitButton
import app.authflow.ViewModelInitializer
import app.di3.MainFeatureBindings
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.appcompat.widget.b3_2
import androidx.core.view.e0_2
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.v1_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cardinput.CardNumberWatcher
import cardinput.ExpirationDateWatcher
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.datepicker.m_2
import app.viewbinding.YpayFragmentAddcardBinding
import app.navigation.NavigationExt
import io.lorlavex.acrostretch.R
import kotlinx.coroutines.launch
import app.store2.MviFragment as BaseMviFragment
import mainbutton.copy
import nfcresult.NfcResultListener
import viewmodel.ContactFieldState
import viewmodel.SavedStateViewModelFactory
import app.image2.PipelineUtils
import viewstate.ViewStateHelper

class AddCardFragment :
    BaseMviFragment<AddCardScreenState, Any>(R.layout.ypay_fragment_addcard) {

    val binding by d_2.v1(this, AddCardBinder)

    /**
     * Its dependencies come from the graph bindings, so add_card_graph must be on the back stack
     * the first time this view model is accessed.
     */
    private val cardViewModel: AddCardViewModel by viewModels(
        factoryProducer = { SavedStateViewModelFactory(this, arguments, ViewModelInitializer(bindings().viewModelFactory.dependencies as ContactFieldState, 4)) },
    )

    /** The graph's shared view model: it binds the card and leaves the graph once it is bound. */
    val sharedViewModel: CardBindingSharedViewModel by viewModels(
        ownerProducer = { graphEntry() },
        factoryProducer = { SavedStateViewModelFactory(graphEntry(), arguments, ViewModelInitializer(bindings().syncWorker.dependencies as ContactFieldState, 5)) },
    )

    /**
     * NavController.getBackStackEntry throws if add_card_graph is not on the back stack, so every
     * caller must run while this fragment is inside that graph.
     */
    private fun graphEntry() = NavigationExt.findNavController(this).getBackStackEntry(R.id.add_card_graph)

    /** The add-card graph's bindings (v1_2 kind 14), kept by the graph's back stack entry. */
    private fun bindings(): MainFeatureBindings = e_2.C1(graphEntry(), v1_2(this, 14)).value as MainFeatureBindings

    override fun provideViewModel() =
        cardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener is set up once per fragment instance and
        // survives view recreation. Results posted under nfc_fragment_request_key go to
        // AddCardCallback.
        val resultHandler = AddCardCallback(this, 1)
        setFragmentResultListener(
            "nfc_fragment_request_key",
            NfcResultListener(0, resultHandler),
        )

        // Runs on the fragment's lifecycle scope rather than the view's, so collection continues
        // across view recreation and stops only when the fragment is destroyed.
        lifecycleScope.launch { StateCollector(this@AddCardFragment).run() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b_2.setSlideTransitions(this)

        binding.cardInput.cardNumberInput.binding.apply {
            ypayPanInputText.addTextChangedListener(CardNumberWatcher(provideViewModel()))
        }

        binding.cardInput.cardExpirationDateInput.apply {
            binding.ypayExpirationDateInputText.addTextChangedListener(ExpirationDateWatcher(provideViewModel()))
            binding.ypayExpirationDateInputText.setOnFocusChangeListener(InputFocusListener(this@AddCardFragment, 0))
        }

        binding.cardInput.cardCvvInput.apply {
            // Caps CVV input at 4 characters. Assigning the array replaces any filters the field
            // already had.
            binding.ypayCvnInputText.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            binding.ypayCvnInputText.addTextChangedListener(b3_2(this@AddCardFragment, 2))
            binding.ypayCvnInputText.setOnFocusChangeListener(InputFocusListener(this@AddCardFragment, 1))
        }

        with(binding.ypayBackButton) {
            setOnClickListener(m_2(this@AddCardFragment, 6))
            d_2.c1(this, Button::class.java)
        }

        with(binding.root) {
            setInterceptTouchListener(AddCardCallback(this@AddCardFragment, 0))
        }
    }

    override fun renderState(state: AddCardScreenState) {
        val uiState = state.uiState
        val stage = uiState.step
        // Example: stage Adding with state 2 locks the input, blocks the back button and updates
        // the input-state text. Adding with state 1 does not lock anything, but it hides the
        // keyboard further down.
        val isLoading = stage is Adding && stage.state == 2

        binding.cardInput.setLocked(isLoading)
        ViewStateHelper.setBlocked(binding.ypayBackButton, isLoading)
        d_2.k1(binding.ypayCardInputStateTextView, isLoading)

        val nfc = uiState.cardInputOptionsState
        binding.cardInput.setNfcIconState(nfc.nfcOptionEnabled, AddCardActionHandler(this, 1))

        val buttonState = uiState.buttonState
        // A SubmitButton with a non-null action becomes a MainButtonAction, and every other button
        // state goes through e_2.C0, which can yield null.
        val action = if (buttonState is SubmitButton && buttonState.action != null) {
            MainButtonAction(11, buttonState, this)
        } else {
            e_2.C0(buttonState)
        }

        with(binding.buttonMain) {
            val currentState = this.state
            // copy keeps the button's other state fields and replaces its mode and title.
            this.state = currentState.copy(buttonState = e_2.D0(buttonState), titleText = getString(e_2.E0(buttonState)))
            // The listener is replaced on every render, so a click always uses the action from the
            // latest state. When the action is null, clicking does nothing.
            setOnClickListener { action?.invoke() }
        }

        with(binding.cardInput) {
            val cardDetails = uiState.details

            // Initial keeps the card input expanded, while Filled and Adding collapse it. Any
            // other step leaves the input unchanged.
            when (val currentStage = uiState.step) {
                is Initial -> {
                    setCardDetails(cardDetails)
                    // If no done action is available, an empty lambda is installed, so the handler
                    // from an earlier render is still replaced.
                    setOnImeActionListener(getInputDoneAction(uiState) ?: {})
                    expand()
                }

                is Filled -> {
                    setCardDetails(cardDetails)
                    setOnImeActionListener(getInputDoneAction(uiState) ?: {})
                    collapse()
                }

                is Adding -> {
                    setCardDetails(cardDetails)

                    val fragmentBinding = this@AddCardFragment.binding

                    // This runs on every render while Adding reports state 1, not only the first
                    // time.
                    if (currentStage.state == 1) {
                        fragmentBinding.root.apply {
                            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(windowToken, 0)
                        }
                        fragmentBinding.cardInput.clearFocus()
                    }

                    collapse()
                }

                else -> Unit
            }
        }

        // A null message hides the view with INVISIBLE rather than GONE, so it keeps its space and
        // the form does not shift when an error appears.
        binding.textError.apply {
            e_2.A1(
                this@AddCardFragment,
                uiState.details,
            )?.let {
                text = it
                isVisible = true
            } ?: run { isInvisible = true }
        }

        e_2.M0(binding.cardInput, uiState.details)

        // The hint coroutine starts only when the hint has not yet been shown, NFC is enabled and
        // the overlay is not already visible, so repeated renders do not stack launches. It runs
        // on the view's lifecycle scope and is cancelled with the view.
        if (!uiState.userDetails.isPopupNfcHintShowed && nfc.nfcOptionEnabled) {
            if (!binding.cardNfcPopupOverlay.isVisible) {
                viewLifecycleOwner.lifecycleScope.launch { DelayedInputHideCoroutine(this@AddCardFragment).run() }
            }
        } else {
            with(binding.cardNfcPopupOverlay) {
                // A dismissable overlay is left as it is, so it stays on screen until it is
                // dismissed.
                if (!dismissable) {
                    isVisible = false
                }
            }
        }
    }

    override fun handleSideEffect(effect: Any) {
        with(binding.cardInput) {
            when (effect) {
                is FocusCardNumber -> {
                    val input: View = cardNumberInput.binding.ypayPanInputText
                    // Focus is requested first, and the follow-up runnable is posted so that it
                    // runs on a later pass of the UI thread, after the focus change.
                    input.requestFocus()
                    input.post(e0_2(2, input))
                }

                is FocusCurrentField -> cardExpirationDateInput.binding.ypayExpirationDateInputText.requestFocus()

                is FocusCvv -> {
                    val input: View = cardCvvInput.binding.ypayCvnInputText
                    input.requestFocus()
                    input.post(e0_2(2, input))
                }

                else -> Unit
            }
        }
    }

    // Action used when the card input form is submitted from the keyboard.
    fun getInputDoneAction(uiState: AddCardUiState): (() -> Unit)? {
        val buttonState = uiState.buttonState
        // An ActionButton's action is returned whether or not it is enabled. A disabled
        // SubmitButton and any other button state return null, which renderState turns into an
        // empty lambda.
        return if (buttonState is ActionButton) {
            buttonState.action as () -> Unit
        } else if (buttonState is SubmitButton && buttonState.isEnabled) {
            if (buttonState.action != null) {
                MainButtonAction(11, buttonState, this)
            } else {
                e_2.C0(buttonState)
            }
        } else {
            null
        }
    }
}
