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
import app.actions.FragmentAction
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
import cardinput.CardNumberWatcher
import cardinput.ExpirationDateWatcher
import app.cardinput.InputMode
import app.fragment.setResultListener
import app.payment.PaymentResult
import callback.CardInputCallback
import app.paymentactions.CardListener
import callback.SubmitCallback
import app.plus.PlusState
import app.results.ResultListenerAdapter
import app.store2.MviFragment
import app.summaryview.SummaryMode
import app.touch.TouchListener
import app.views.applyLockedState
import com.yandex.pay.base.databinding.YpayFragmentPaymentCardInputBinding
import io.lorlavex.acrostretch.R
import kotlinx.coroutines.launch

/**
 * Screen for entering a card, driven by ScreenState; StepVisibility side effects only move focus
 * or call methods on the card input view. Subclasses supply the presenter, the callbacks and the
 * handling of the payment result.
 */
internal abstract class BaseCardInputFragment :
    MviFragment<ScreenState, StepVisibility>(R.layout.ypay_fragment_payment_card_input) {

    val binding: YpayFragmentPaymentCardInputBinding by com.bumptech.glide.d_2.v1(
        this,
        YpayFragmentPaymentCardInputBinding::bind
    )

    abstract fun getCardListener(): CardListener

    abstract fun getCardValidator(): SubmitCallback

    abstract val listener: CardInputCallback

    abstract fun getPresenter(): CardInputPresenter

    abstract fun onResult(result: PaymentResult)

    override fun renderState(state: ScreenState) {
        val screen = state.pageGroup

        when (screen) {
            is BillingViewModel -> {
                // A screen without its own avatar falls back to the placeholder drawable, resolved
                // against the current theme.
                val avatar = screen.avatar ?: ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ypay_ic_avatar_placeholder,
                    requireContext().theme
                )
                binding.b.setImageDrawable(avatar)
                // Clips the image to the view's outline so it takes the view's shape.
                binding.b.clipToOutline = true

                val summary = screen.summaryState
                when (summary.summaryState) {
                    SummaryMode.Collapsed -> {
                        binding.ypaySummaryView.setState(summary)
                        binding.ypaySummaryView.setOnClickListener(ClickListener(this, 1))
                    }
                    SummaryMode.Compact -> {
                        // Compact summary is forced to stay compact and not clickable
                        binding.ypaySummaryView.setState(
                            binding.ypaySummaryView.state.copy(
                                summaryState = SummaryMode.Compact,
                                isClickable = false
                            )
                        )
                        binding.ypaySummaryView.setOnClickListener(null)
                    }
                    else -> Unit
                }
            }
            ValidateEmailUseCase -> Unit
        }

        val addCardState = state.screenWithSummary
        // One flag locks the input, avatar, summary, logo and status text together once the step
        // is complete.
        val isLocked = addCardState.step.isComplete

        binding.ypayCardInputView.setLocked(isLocked)
        binding.ypayAvatarHandler.applyLockedState(isLocked)
        binding.ypaySummaryView.applyLockedState(isLocked)
        binding.ypayLogo.applyLockedState(isLocked)
        binding.ypayCardInputStateTextView.applyLockedState(isLocked)

        val cardInputOptionsState = addCardState.cardInputOptionsState
        val isNfcEnabled = cardInputOptionsState.nfcOptionEnabled
        binding.ypayCardInputView.r(isNfcEnabled, ViewTarget(this, 1))

        val buttonState = addCardState.buttonState
        val buttonViewState = com.bumptech.glide.e_2.D0(buttonState)
        val action = com.bumptech.glide.e_2.C0(buttonState)
        // Only an AddCard state with a non-null action is wrapped in FragmentAction; any other
        // result is passed on as-is, which may be null.
        val buttonAction = if (action != null && buttonState is AddCard) {
            FragmentAction(12, this, action)
        } else {
            com.bumptech.glide.e_2.C0(buttonState)
        }

        val plusState = when (screen) {
            ValidateEmailUseCase -> PlusState.Hidden
            is BillingViewModel -> screen.plusState
        }
        // This depends on enum order: only the first three status values show the plus view, so
        // reordering the constants changes what is shown.
        val shouldShowPlusView = when (plusState.status.ordinal) {
            0, 1, 2 -> true
            else -> false
        }

        val bottomBar = binding.e
        bottomBar.b(
            MainButtonViewState(
                R.string.ypay_license_agreement_text_card,
                shouldShowPlusView,
                buttonViewState,
                plusState
            )
        )
        // The text is replaced on the state read back after the call above, so every other field
        // stays as that call left it.
        val mainButtonState = bottomBar.mainButtonState
        val buttonText = getString(com.bumptech.glide.e_2.E0(buttonState))
        bottomBar.mainButtonState = mainButtonState.copy(text = buttonText)
        bottomBar.setOnMainButtonClick(buttonAction)

        val cardInput = binding.ypayCardInputView
        val cardDetails = addCardState.details

        // All three steps load the card details first; only Submitting expands the input, and the
        // other steps collapse it.
        when (val step = addCardState.step) {
            is Submitting -> {
                cardInput.o(cardDetails)
                cardInput.q(resolveAction(addCardState))
                cardInput.p(InputMode.EXPANDED)
                cardInput.n()
                cardInput.l()
            }
            is Entering -> {
                cardInput.o(cardDetails)
                cardInput.q(resolveAction(addCardState))
                cardInput.p(InputMode.COLLAPSED)
                cardInput.m()
            }
            is CardBinding -> {
                cardInput.o(cardDetails)
                // The second focus mode hides the keyboard and clears focus before the input
                // collapses. A flags value of 0 requests no special hide behaviour.
                if (step.focusMode.ordinal == 1) {
                    val root = binding.root
                    val service = root.context.getSystemService("input_method") as InputMethodManager
                    service.hideSoftInputFromWindow(root.windowToken, 0)
                    binding.ypayCardInputView.clearFocus()
                }
                cardInput.p(InputMode.COLLAPSED)
                cardInput.m()
            }
            else -> Unit
        }

        com.bumptech.glide.e_2.M0(binding.ypayCardInputView, cardDetails)

        val cardError = com.bumptech.glide.e_2.A1(this, cardDetails)
        val errorText = binding.f
        // Invisible rather than gone, so the error line keeps its space and the layout does not
        // jump as errors come and go.
        if (cardError != null) {
            errorText.text = cardError
            errorText.isVisible = true
        } else {
            errorText.isInvisible = true
        }

        // The hint coroutine starts only while the hint view is not visible, so repeated renders
        // do not start it again.
        if (!addCardState.userDetails.showDetails && cardInputOptionsState.nfcOptionEnabled) {
            if (!binding.j.isVisible) {
                viewLifecycleOwner.lifecycleScope.launch(block = ShowNfcHintBlock(this, null))
            }
        } else {
            val nfcHint = binding.j
            if (nfcHint.h) {
                nfcHint.visibility = View.GONE
            }
        }
    }

    override fun handleSideEffect(effect: StepVisibility) {
        when (effect) {
            is Loading -> {
                binding.ypayCardInputView.l()
            }
            is Hidden -> {
                val input = binding.ypayCardInputView.y.a.c
                input.requestFocus()
                // Focus is taken right away; the posted work runs later from the view's message
                // queue.
                input.post(e0_2(2, input))
            }
            is Initial -> {
                val input = binding.ypayCardInputView.x.a.c
                input.requestFocus()
                input.post(e0_2(2, input))
            }
            else -> Unit
        }
    }

    /**
     * FlowToDetails always returns its own action. AddCard gives an action only while
     * isActionEnabled; every other state gives null.
     */
    fun resolveAction(addCardState: AddCardUiState): Function0<Unit>? {
        val buttonState = addCardState.buttonState
        return if (buttonState is FlowToDetails) {
            buttonState.action
        } else if (buttonState is AddCard && buttonState.isActionEnabled) {
            val action = com.bumptech.glide.e_2.C0(buttonState)
            if (action != null && buttonState is AddCard) {
                FragmentAction(12, this, action)
            } else {
                com.bumptech.glide.e_2.C0(buttonState)
            }
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate under a fixed key, which must match the key the NFC screen uses
        // when it sends its result.
        val resultHandler = ActionHandler(this, 2)
        setResultListener("nfc_fragment_request_key", ResultListenerAdapter(0, resultHandler))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cardInputView = binding.ypayCardInputView

        val cardNumberBinding = cardInputView.cardNumberInput.binding
        // Edits go to the presenter through these watchers, so the state follows the text as it is
        // typed.
        cardNumberBinding.c.addTextChangedListener(CardNumberWatcher(getPresenter()))
        cardNumberBinding.e.setOnTouchListener(TouchListener(this, 2))

        val cardExpirationDateInput = cardInputView.cardExpirationDateInput
        cardExpirationDateInput.b()
        cardExpirationDateInput.binding.c.addTextChangedListener(ExpirationDateWatcher(getPresenter()))
        cardExpirationDateInput.binding.c.onFocusChangeListener = FocusChangeListener(this, 0)

        val cardCvvInput = cardInputView.cardCvvInput
        // The filter caps this field at 4 characters; longer pasted text is cut to 4.
        cardCvvInput.a.c.filters = arrayOf(InputFilter.LengthFilter(4))
        val cvvText = cardCvvInput.binding.ypayCvnInputText
        cvvText.addTextChangedListener(b3_2(this, 3))
        cardCvvInput.binding.ypayCvnInputText.onFocusChangeListener = FocusChangeListener(this, 1)

        binding.root.setInterceptTouchListener(ActionHandler(this, 1))

        val avatarHandler = binding.ypayAvatarHandler
        avatarHandler.setOnClickListener(ClickListener(this, 2))
        com.bumptech.glide.d_2.d1(avatarHandler, ActionHandler(this, 0))

        binding.d.setOnClickListener(ClickListener(this, 0))

        val bottomBar = binding.e
        // Clicks on plus points and on the agreement text go to the card validator, not to the
        // fragment.
        bottomBar.setOnPlusPointsViewClick(OpenPlusPointsInfoRef(getCardValidator()))
        bottomBar.setOnAnnotationClick(OpenLicenseAgreementRef(getCardValidator()))
    }
}
