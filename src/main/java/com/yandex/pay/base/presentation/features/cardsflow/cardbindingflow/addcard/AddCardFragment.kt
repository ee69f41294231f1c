package com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard

import actions.MainButtonAction
import addcardscreen.AddCardScreenState
import addcardstate.ActionButton
import addcardstate.AddCardSideEffect
import app.addcard.AddCardUiState
import addcardstate.Adding
import addcardstate.Filled
import addcardstate.FocusCardNumber
import addcardstate.FocusCurrentField
import addcardstate.FocusCvv
import app.addcard.Initial
import addcardstate.SubmitButton
import addcardui.AddCardCallback
import addcardui.AddCardRoutine
import addcardui.AddCardViewModel
import addcardui.CardBindingSharedViewModel
import addcardui.InputFocusListener
import addcardui.NfcClickHandler
import addcardui.NfcHintRoutine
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cardinput.CardNumberWatcher
import cardinput.ExpirationDateWatcher
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.datepicker.m_2
import com.yandex.pay.base.databinding.YpayFragmentAddcardBinding
import enums.AddingStep
import io.lorlavex.acrostretch.R
import kotlinx.coroutines.launch
import mvi.BaseMviFragment
import navgraph.NavGraphProducer
import nfcresult.NfcResultListener
import touch.InputTouchListener
import viewstate.ViewStateHelper

internal class AddCardFragment :
    BaseMviFragment<AddCardScreenState, AddCardSideEffect>(R.layout.ypay_fragment_addcard) {

    private val binding by d_2.v1(this, YpayFragmentAddcardBinding::bind)

    private val cardViewModel: AddCardViewModel by viewModels(
        factoryProducer = NavGraphProducer(this, R.id.add_card_graph, 1),
    )

    private val sharedViewModel: CardBindingSharedViewModel by viewModels(
        ownerProducer = NavGraphProducer(this, R.id.add_card_graph, 0),
        factoryProducer = NavGraphProducer(this, R.id.add_card_graph, 2),
    )

    override fun provideViewModel() =
        cardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resultHandler = AddCardCallback(this, 1)
        // Registered in onCreate so the listener exists before the NFC screen returns. The key
        // must match the one that screen uses to set its result.
        setFragmentResultListener(
            "nfc_fragment_request_key",
            NfcResultListener(0, resultHandler),
        )

        // This coroutine uses the fragment's lifecycleScope, not the view's, so it survives view
        // recreation and ends only when the fragment is destroyed.
        lifecycleScope.launch(block = AddCardRoutine(this, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b_2.setSlideTransitions(this)

        binding.cardInput.cardNumberInput.binding.apply {
            editNumber.addTextChangedListener(CardNumberWatcher(provideViewModel()))
            cardNumberIcon.setOnTouchListener(InputTouchListener(this@AddCardFragment, 1))
        }

        binding.cardInput.cardExpirationDateInput.apply {
            prepare()
            binding.editExpiration.addTextChangedListener(ExpirationDateWatcher(provideViewModel()))
            binding.editExpiration.setOnFocusChangeListener(InputFocusListener(this@AddCardFragment, 0))
        }

        binding.cardInput.cardCvvInput.apply {
            // Caps CVV input at 4 characters.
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
        val uiState = state.content
        val stage = uiState.stage
        // The form counts as loading only for Adding with step 2. That locks input, blocks the
        // back button and passes the flag to the state text.
        val isLoading = stage is Adding && stage.step == 2

        binding.cardInput.setLocked(isLoading)
        ViewStateHelper.setBlocked(binding.ypayBackButton, isLoading)
        d_2.k1(binding.ypayCardInputStateTextView, isLoading)

        val nfc = uiState.nfc
        binding.cardInput.setNfcButton(nfc.isAvailable, NfcClickHandler(this, 1))

        val buttonState = uiState.button
        // A SubmitButton with a payload gets MainButtonAction. Any other button takes its action
        // from the button state, which may be null, and then a click does nothing.
        val action = if (buttonState is SubmitButton && buttonState.payload != null) {
            MainButtonAction(11, buttonState, this)
        } else {
            e_2.C0(buttonState)
        }

        with(binding.buttonMain) {
            setMode(e_2.D0(buttonState))
            val currentState = this.state
            // copy keeps the button's other state fields and replaces only the title.
            setState(currentState.copy(title = getString(e_2.E0(buttonState))))
            // Each render replaces the previous click listener, so the button always runs the
            // action of the latest state.
            setOnClickListener { action?.invoke() }
        }

        with(binding.cardInput) {
            val cardDetails = uiState.card

            when (val currentStage = uiState.stage) {
                is Initial -> {
                    // Initial resets the fields and focuses the current one, so returning to this
                    // stage starts a fresh entry.
                    setCardData(cardDetails)
                    setOnDone(getInputDoneAction(uiState))
                    setInputStep(1)
                    resetFields()
                    focusCurrentField()
                }

                is Filled -> {
                    setCardData(cardDetails)
                    setInputStep(2)
                    setOnDone(getInputDoneAction(uiState))
                    collapse()
                }

                is Adding -> {
                    setInputStep(2)
                    setCardData(cardDetails)

                    val fragmentBinding = this@AddCardFragment.binding

                    // The keyboard is hidden and focus cleared only when this step's ordinal is 1.
                    // Every Adding step still collapses the input.
                    if (AddingStep.ordinal(currentStage.step) == 1) {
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

        binding.textError.apply {
            e_2.A1(
                this@AddCardFragment,
                uiState.card,
            )?.let {
                text = it
                isVisible = true
            } ?: run { isInvisible = true }
        }

        e_2.M0(binding.cardInput, uiState.card)

        // The hint routine is started only while the overlay is hidden, so repeated renders don't
        // launch it again. It runs in the view lifecycle scope and is cancelled with the view.
        if (!uiState.nfcHint.isDismissed && nfc.isAvailable) {
            if (!binding.cardNfcPopupOverlay.isVisible) {
                viewLifecycleOwner.lifecycleScope.launch(block = NfcHintRoutine(this, null))
            }
        } else {
            with(binding.cardNfcPopupOverlay) {
                if (shown) {
                    isVisible = false
                }
            }
        }
    }

    override fun handleSideEffect(effect: AddCardSideEffect) {
        with(binding.cardInput) {
            when (effect) {
                is FocusCardNumber -> {
                    val input: View = numberField.binding.editNumber
                    input.requestFocus()
                    // Focus is requested first; the posted runnable then runs on a later pass of
                    // the message queue, after focus has been applied.
                    input.post(e0_2(2, input))
                }

                is FocusCurrentField -> focusCurrentField()

                is FocusCvv -> {
                    val input: View = cvvField.binding.ypayCvnInputText
                    input.requestFocus()
                    input.post(e0_2(2, input))
                }

                else -> Unit
            }
        }
    }

    // Action used when the card input form is submitted from the keyboard.
    fun getInputDoneAction(uiState: AddCardUiState): (() -> Unit)? {
        val buttonState = uiState.button
        return if (buttonState is ActionButton) {
            buttonState.action
        } else if (buttonState is SubmitButton && buttonState.isActive) {
            if (buttonState.payload != null) {
                MainButtonAction(11, buttonState, this)
            } else {
                e_2.C0(buttonState)
            }
        } else {
            null
        }
    }
}
