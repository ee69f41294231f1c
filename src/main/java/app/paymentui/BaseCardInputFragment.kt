/*
 * Draws a card-entry screen from the store's ScreenState and sends the user's input back to the
 * store. onCreate registers a result listener under "nfc_fragment_request_key". onViewCreated
 * attaches text watchers that pass number and expiry edits to getPresenter(), plus focus, touch
 * and click handlers. renderState redraws the header, lock flags, bottom bar, card input, error
 * label and NFC hint from each state. handleSideEffect only moves focus between fields. Subclasses
 * supply the presenter, which provideViewModel casts to the store type, and the listeners used for
 * the bottom-bar links.
 */
package app.paymentui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.b3_2
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.e0_2
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import actions.MainButtonAction as FragmentAction
import app.addcard.AddCard
import app.addcard.AddCardUiState
import app.addcard.CardBinding
import app.addcard.Entering
import app.addcard.FlowToDetails
import app.addcard.Hidden
import app.addcard.Initial
import app.addcard.Loading
import app.addcard.StepVisibility
import app.addcard.Submitting
import mainbutton.MainButtonViewState
import mainbutton.copy
import cardinput.CardNumberWatcher
import cardinput.ExpirationDateWatcher
import com.yandex.pay.base.presentation.views.cardbinding.InputMode
import androidx.fragment.app.setFragmentResultListener as setResultListener
import app.model.cards.CardDetails
import app.paymentactions.CardListener
import plus.PlusState
import nfcresult.NfcResultListener as ResultListenerAdapter
import app.store2.MviFragment
import app.store2.StoreViewModel
import app.summary.SummaryItemState as SummaryMode
import app.summary.SummaryItemStateView
import app.touch.TouchListener
import com.bumptech.glide.d_2
import com.yandex.pay.base.databinding.YpayFragmentPaymentCardInputBinding
import io.lorlavex.acrostretch.R
import kotlinx.coroutines.launch

/**
 * Subclasses must return a presenter that really is a StoreViewModel over ScreenState, because
 * provideViewModel casts it without any other check.
 */
internal abstract class BaseCardInputFragment :
    MviFragment<ScreenState, Any>(R.layout.ypay_fragment_payment_card_input) {

    /**
     * Every read of this binding here happens in view callbacks (onViewCreated, renderState,
     * handleSideEffect).
     */
    val binding: YpayFragmentPaymentCardInputBinding by com.bumptech.glide.d_2.v1(
        this,
        CardInputBinder
    )

    // The store's link roles (the agreement and plus-points links, the account links) are its
    // CardListener.
    abstract fun getCardListener(): CardListener

    /**
     * Serves as the handler for both bottom-bar links set up in onViewCreated.
     */
    abstract fun getCardValidator(): CardListener

    abstract fun getCardRouter(): CardListener

    /**
     * The same presenter backs the store cast in provideViewModel and the number and expiry text
     * watchers, so edits reach the store that renders this screen.
     */
    abstract fun getPresenter(): CardInputPresenter

    abstract fun cardBindingViewModel(): CardInputPresenter

    /** The submitted card, for the variant's binding. */
    abstract fun onCardDataChanged(cardDetails: CardDetails)

    /**
     * Only the raw StoreViewModel type is checked at run time; the type arguments are erased, so a
     * presenter with other state types would fail later, where a state is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provideViewModel(): StoreViewModel<ScreenState, Any> =
        getPresenter() as StoreViewModel<ScreenState, Any>

    /**
     * Redraws the whole screen from one state. Parts a branch does not touch keep whatever an
     * earlier state set.
     */
    override fun renderState(state: ScreenState) {
        // The plus-state `when` below is an expression with only BillingViewModel and
        // ValidateEmailUseCase branches and no else, so pageGroup is always one of those two.
        val screen = state.pageGroup

        when (screen) {
            is BillingViewModel -> {
                // A null avatar falls back to the placeholder drawable, resolved with the current
                // theme.
                val avatar = screen.avatar ?: ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ypay_ic_avatar_placeholder,
                    requireContext().theme
                )
                binding.ypayAvatar.setImageDrawable(avatar)
                // Clips the image to the view's outline, so the avatar takes the view's shape.
                binding.ypayAvatar.clipToOutline = true

                val summary = screen.summaryState
                // Any other summary mode leaves the summary view as it was, including its click
                // listener.
                when (summary.summaryState) {
                    SummaryMode.BODY -> {
                        binding.ypaySummaryView.state = summary
                        binding.ypaySummaryView.setOnClickListener(ClickListener(this, 1))
                    }
                    SummaryMode.LOADING -> {
                        // Compact summary is forced to stay compact and not clickable
                        binding.ypaySummaryView.state = SummaryItemStateView.`copy$default`(
                            binding.ypaySummaryView.state, SummaryMode.LOADING, false, 0x2E
                        )
                        // Removes the listener a previous BODY state may have set.
                        binding.ypaySummaryView.setOnClickListener(null)
                    }
                    else -> Unit
                }
            }
            // This page group sets no avatar or summary.
            ValidateEmailUseCase -> Unit
        }

        val addCardState = state.screenWithSummary
        // One flag locks the card input and is passed, through d_2.k1, to the four header views.
        val isLocked = addCardState.step.isComplete

        binding.ypayCardInputView.setLocked(isLocked)
        d_2.k1(binding.ypayAvatarHandler, isLocked)
        d_2.k1(binding.ypaySummaryView, isLocked)
        d_2.k1(binding.ypayLogo, isLocked)
        d_2.k1(binding.ypayCardInputStateTextView, isLocked)

        val cardInputOptionsState = addCardState.cardInputOptionsState
        val isNfcEnabled = cardInputOptionsState.nfcOptionEnabled
        // The handler is passed along with the enabled flag.
        binding.ypayCardInputView.setNfcIconState(isNfcEnabled, ViewModelActionRunner(this, 1))

        val buttonState = addCardState.buttonState
        val buttonViewState = com.bumptech.glide.e_2.D0(buttonState)
        val action = com.bumptech.glide.e_2.C0(buttonState)
        // When C0 gives an action for an AddCard state, it is wrapped in FragmentAction(12, …,
        // this). Otherwise C0's result is used as is and may be null, leaving the main button with
        // no click action. resolveAction builds the same value for enabled AddCard states.
        val buttonAction = if (action != null && buttonState is AddCard) {
            FragmentAction(12, action, this)
        } else {
            com.bumptech.glide.e_2.C0(buttonState)
        }

        val plusState = when (screen) {
            ValidateEmailUseCase -> PlusState.DEFAULT
            is BillingViewModel -> screen.plusState
        }
        // This depends on enum order: only the first three kinds show the plus view, so
        // reordering the constants changes what is shown.
        val shouldShowPlusView = when (plusState.kind.ordinal) {
            0, 1, 2 -> true
            else -> false
        }

        val bottomBar = binding.ypayBottomBar
        // The title must be set after bindState: bindState rebuilds mainButtonState, and this copy
        // replaces only its title with the E0 string resource.
        bottomBar.bindState(
            MainButtonViewState(
                R.string.ypay_license_agreement_text_card,
                shouldShowPlusView,
                buttonViewState,
                plusState
            )
        )
        val mainButtonState = bottomBar.mainButtonState
        val buttonText = getString(com.bumptech.glide.e_2.E0(buttonState))
        bottomBar.mainButtonState = mainButtonState.copy(titleText = buttonText)
        bottomBar.onMainButtonClick = buttonAction

        val cardInput = binding.ypayCardInputView
        val cardDetails = addCardState.details

        // Submitting expands the input and focuses the card number. Entering and CardBinding
        // collapse it. Any other step leaves the card details and IME listener unchanged.
        when (val step = addCardState.step) {
            is Submitting -> {
                cardInput.setCardDetails(cardDetails)
                // The empty lambda makes a state without an action replace the previous IME
                // handler instead of keeping it.
                cardInput.setOnImeActionListener(resolveAction(addCardState) ?: {})
                cardInput.setInputMode(InputMode.EXPANDED)
                cardInput.expand()
                cardInput.focusCardNumberInput()
            }
            is Entering -> {
                cardInput.setCardDetails(cardDetails)
                cardInput.setOnImeActionListener(resolveAction(addCardState) ?: {})
                cardInput.setInputMode(InputMode.COLLAPSED)
                cardInput.collapse()
            }
            is CardBinding -> {
                cardInput.setCardDetails(cardDetails)
                // Only when step.state is 1 is the keyboard hidden and focus cleared.
                if (step.state == 1) {
                    val root = binding.root
                    // "input_method" is the name of the system input-method service. The keyboard
                    // is hidden for the root view's window, with no flags.
                    val service = root.context.getSystemService("input_method") as InputMethodManager
                    service.hideSoftInputFromWindow(root.windowToken, 0)
                    binding.ypayCardInputView.clearFocus()
                }
                cardInput.setInputMode(InputMode.COLLAPSED)
                cardInput.collapse()
            }
            else -> Unit
        }

        // Runs for every step, including those the step `when` skips.
        com.bumptech.glide.e_2.M0(binding.ypayCardInputView, cardDetails)

        // A1 gives the error text, or null when there is none.
        val cardError = com.bumptech.glide.e_2.A1(this, cardDetails)
        val errorText = binding.ypayCardInputErrorLabel
        if (cardError != null) {
            errorText.text = cardError
            errorText.isVisible = true
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // when an error comes or goes.
            errorText.isInvisible = true
        }

        // The hint is wanted only if it has not been shown before and NFC is enabled. The
        // coroutine runs in the view lifecycle scope, so it is cancelled with the view.
        if (!addCardState.userDetails.isPopupNfcHintShowed && cardInputOptionsState.nfcOptionEnabled) {
            if (!binding.ypayPaymentPopupNfchint.isVisible) {
                viewLifecycleOwner.lifecycleScope.launch { DelayedRefreshCoroutine(this@BaseCardInputFragment).run() }
            }
        } else {
            val nfcHint = binding.ypayPaymentPopupNfchint
            // Only a dismissable hint is hidden here.
            if (nfcHint.dismissable) {
                nfcHint.visibility = View.GONE
            }
        }
    }

    /**
     * Loading focuses the card number, Hidden the expiry field and Initial the CVV field. Other
     * effects do nothing.
     */
    override fun handleSideEffect(effect: Any) {
        when (effect) {
            is Loading -> {
                binding.ypayCardInputView.focusCardNumberInput()
            }
            is Hidden -> {
                val input = binding.ypayCardInputView.cardExpirationDateInput.binding.ypayExpirationDateInputText
                input.requestFocus()
                // post queues the runnable on the view's message queue, so it runs after the focus
                // request.
                input.post(e0_2(2, input))
            }
            is Initial -> {
                val input = binding.ypayCardInputView.cardCvvInput.binding.ypayCvnInputText
                input.requestFocus()
                input.post(e0_2(2, input))
            }
            else -> Unit
        }
    }

    /**
     * FlowToDetails always returns its own action. AddCard gives an action only while
     * isEnabled; every other state gives null.
     */
    fun resolveAction(addCardState: AddCardUiState): Function0<Unit>? {
        val buttonState = addCardState.buttonState
        return if (buttonState is FlowToDetails) {
            // The cast checks only that the action is a Function0; anything else throws
            // ClassCastException here.
            buttonState.action as () -> Unit
        } else if (buttonState is AddCard && buttonState.isEnabled) {
            // This is the same wrapping renderState gives the main button, so the IME action and
            // the button run the same FragmentAction.
            val action = com.bumptech.glide.e_2.C0(buttonState)
            if (action != null && buttonState is AddCard) {
                FragmentAction(12, action, this)
            } else {
                com.bumptech.glide.e_2.C0(buttonState)
            }
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resultHandler = ActionHandler(this, 2)
        // Results set under this key are handled by ActionHandler(this, 2) through
        // ResultListenerAdapter(0, …). The sender must use the same key string.
        setResultListener("nfc_fragment_request_key", ResultListenerAdapter(0, resultHandler))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cardInputView = binding.ypayCardInputView

        val cardNumberBinding = cardInputView.cardNumberInput.binding
        // Each card-number edit goes to the presenter.
        cardNumberBinding.ypayPanInputText.addTextChangedListener(CardNumberWatcher(getPresenter()))
        cardNumberBinding.ypayPanInputTextMasked.setOnTouchListener(TouchListener(this, 2))

        val cardExpirationDateInput = cardInputView.cardExpirationDateInput
        cardExpirationDateInput.binding.ypayExpirationDateInputText.addTextChangedListener(ExpirationDateWatcher(getPresenter()))
        cardExpirationDateInput.binding.ypayExpirationDateInputText.onFocusChangeListener = FocusChangeListener(this, 0)

        val cardCvvInput = cardInputView.cardCvvInput
        // Assigning the array replaces any filters already on the field. Typed or pasted text is
        // cut to 4 characters.
        cardCvvInput.binding.ypayCvnInputText.filters = arrayOf(InputFilter.LengthFilter(4))
        val cvvText = cardCvvInput.binding.ypayCvnInputText
        cvvText.addTextChangedListener(b3_2(this, 3))
        cardCvvInput.binding.ypayCvnInputText.onFocusChangeListener = FocusChangeListener(this, 1)

        // Touches on the root pass through ActionHandler(this, 1) before reaching child views.
        binding.root.setInterceptTouchListener(ActionHandler(this, 1))

        val avatarHandler = binding.ypayAvatarHandler
        avatarHandler.setOnClickListener(ClickListener(this, 2))
        com.bumptech.glide.d_2.d1(avatarHandler, ActionHandler(this, 0))

        binding.ypayBackButton.setOnClickListener(ClickListener(this, 0))

        val bottomBar = binding.ypayBottomBar
        // Both links use getCardValidator() as their listener.
        bottomBar.onPlusPointsViewClick = OpenPlusPointsInfoRef(getCardValidator())
        bottomBar.onAnnotationClick = OpenLicenseAgreementRef(getCardValidator())
    }
}
