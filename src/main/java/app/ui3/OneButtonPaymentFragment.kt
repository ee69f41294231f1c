/*
 * Base fragment that draws a TokenOneButtonState onto the one-button payment layout and reacts to
 * PaymentStep side effects. A subclass supplies the view model and the close action. renderState
 * sets the avatar, the backend feedback view, and the main button's state, title, click handler
 * and price from the payment step. handleSideEffect either shows an error or closes the screen.
 */
package app.ui3

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import feedback.LoadingState as FeedbackLoading
import feedback.StateDescriptor as FeedbackTexts
import feedback.SuccessState as FeedbackSuccess
import money.formatAmount
import mainbutton.ButtonState
import app.state.TokenOneButtonState
import app.state.TokenScreenViewModel
import app.store2.MviFragment
import util.HashUtils
import views.ViewFinder.setVisible
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.yandex.pay.base.databinding.YpayFragmentOneButtonPaymentBinding
import io.lorlavex.acrostretch.R
import java.util.Currency

abstract class OneButtonPaymentFragment<TState : TokenOneButtonState> :
    MviFragment<TState, PaymentStep>(R.layout.ypay_fragment_one_button_payment) {
    /**
     * Supplied by the subclass; only onButtonClick reads it, to reach the finish handler.
     */
    abstract fun provideOneButtonViewModel(): TokenScreenViewModel
    /**
     * Called when the enabled button is tapped and on the PaymentStepNone side effect.
     */
    abstract val onCloseAction: () -> Unit

    /** Closing finishes the payment with its stored result. */
    fun onButtonClick() {
        provideOneButtonViewModel().tokenFinishHandler.reportResult()
    }

    val binding: YpayFragmentOneButtonPaymentBinding by d_2.v1(this, OneButtonPaymentBinder)

    /**
     * Created lazily because getString needs the fragment attached to a context; NONE skips
     * locking, and the texts are only read from renderState.
     */
    val loadingTexts: FeedbackTexts by lazy(LazyThreadSafetyMode.NONE) {
        FeedbackTexts(
            title = getString(R.string.ypay_payment_button_title_loading),
            subtitle = getString(R.string.ypay_backend_feedback_checking_card_subtitle)
        )
    }
    val successTexts: FeedbackTexts by lazy(LazyThreadSafetyMode.NONE) {
        FeedbackTexts(
            title = getString(R.string.ypay_backend_feedback_success_title),
            subtitle = getString(R.string.ypay_backend_feedback_success_subtitle)
        )
    }

    override fun renderState(state: TState) {
        val screenState = state.oneButtonScreenState

        // Falls back to the placeholder drawable when the state holds no UserDetails or its avatar
        // is null.
        val avatar = (screenState.userDetailsState as? UserDetails)?.userAvatar
            ?: ResourcesCompat.getDrawable(resources, R.drawable.ypay_ic_avatar_placeholder, requireContext().theme)
        binding.ypayAvatar.setImageDrawable(avatar)
        // Clips the drawn image to the view's outline.
        binding.ypayAvatar.clipToOutline = true

        val contentState = screenState.contentState
        val feedbackView = binding.ypayMeltaVia
        // Any other content state leaves the feedback view as it was last drawn.
        if (contentState is LoadingContent) {
            feedbackView.render(FeedbackLoading, loadingTexts)
        } else if (contentState is SuccessContent) {
            feedbackView.render(FeedbackSuccess, successTexts)
        }

        // Inside the PaymentInfo branch, paymentStep, currencyCode and orderSum resolve against
        // the smart-cast state.
        with(screenState.paymentState) {
            when (this) {
                is InitialPaymentState -> {
                    binding.mainButton.setStateIfChanged(ButtonState.LOADING)
                    binding.mainButton.title = getString(R.string.ypay_payment_button_continue_payment)
                }
                is PaymentInfo -> {
                    // Steps are handled by their position in the step enum
                    when (HashUtils.ordinal(paymentStep)) {
                        // Steps 0 and 3 show the logo, avatar and feedback view, steps 1 and 2
                        // hide them, and any other ordinal leaves them as they were.
                        0 -> setViewsVisible(true)
                        1, 2 -> setViewsVisible(false)
                        3 -> setViewsVisible(true)
                    }

                    when (HashUtils.ordinal(paymentStep)) {
                        0 -> {
                            // Steps 0 and 1 keep the previous title. Only step 2 gets a click
                            // handler, so taps do nothing in the other steps.
                            binding.mainButton.setStateIfChanged(ButtonState.DISABLED)
                            binding.mainButton.setOnClickListener(null)
                        }
                        1 -> {
                            binding.mainButton.setStateIfChanged(ButtonState.LOADING)
                            binding.mainButton.setOnClickListener(null)
                        }
                        2 -> {
                            binding.mainButton.setStateIfChanged(ButtonState.ENABLED)
                            binding.mainButton.title = getString(R.string.ypay_payment_button_continue_payment)
                            // onCloseAction is read at tap time, not when the listener is set.
                            binding.mainButton.setOnClickListener { onCloseAction.invoke() }
                        }
                        3 -> {
                            binding.mainButton.setStateIfChanged(ButtonState.LOADING)
                            binding.mainButton.title = getString(R.string.ypay_payment_in_progress)
                            binding.mainButton.setOnClickListener(null)
                        }
                    }

                    val mainButton = binding.mainButton
                    val priceView = mainButton.findViewById<TextView>(R.id.price)
                    // Currency.getInstance throws IllegalArgumentException when the code is not an
                    // ISO 4217 currency code.
                    val currency = Currency.getInstance(currencyCode.toString())
                    val context = mainButton.context
                    // The price is rewritten on every PaymentInfo render, whatever the step.
                    priceView.text = formatAmount(currency, d_2.i0(context), orderSum, false)
                }
            }
        }
    }

    override fun handleSideEffect(effect: PaymentStep) {
        // A ScreenModel effect passes the root view and the payment-error text to e_2.H1.
        // PaymentStepNone.instance closes the screen, and every other effect is ignored.
        when (effect) {
            is ScreenModel -> {
                e_2.H1(this, binding.root, getString(R.string.ypay_payment_error))
            }
            PaymentStepNone.instance -> {
                onCloseAction.invoke()
            }
            else -> Unit
        }
    }

    /**
     * The logo, avatar and feedback view always change visibility together.
     */
    fun setViewsVisible(isVisible: Boolean) {
        setVisible(binding.ypayLogo, isVisible)
        setVisible(binding.ypayAvatar, isVisible)
        setVisible(binding.ypayMeltaVia, isVisible)
    }
}
