/*
 * A payment screen whose fragment-scoped TokenCheckoutViewModel serves as coordinator, card input
 * callback and payment view model at once. Main button clicks and payment results are forwarded to
 * it, and its metrics logger reports the time to the first summary update. Sheet dismissal goes to
 * a separate SplitInfoViewModelImpl, kept in a store owner looked up through the
 * token_payment_graph, and runs in that view model's coroutine scope.
 */
package com.yandex.pay.token.presentation.features.paymentflow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import callback.CardInputCallback
import callback.CoordinatorCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.fragment.FragmentViewModelLazy
import app.flow.dismissSheet
import app.flow2.ScreenState
import app.flow2.SplitInfoViewModelImpl
import app.flow2.TokenCheckoutViewModel
import app.analytics.PaymentEvent
import kotlinx.coroutines.launch
import app.payment.ui.PaymentFragment2
import ru.cloudpayments.sdk.R

class PaymentFragment : PaymentFragment2<ScreenState>() {
    /**
     * This has no ownerProducer, so the instance belongs to this fragment. Only its factory comes
     * from the token_payment_graph's bindings.
     */
    override val viewModel: TokenCheckoutViewModel by viewModels(
        factoryProducer = { FragmentViewModelLazy(this, R.id.token_payment_graph, 16)() as ViewModelProvider.Factory },
    )

    /**
     * Owner and factory both come from the token_payment_graph lookup, so this instance lives in
     * that owner's store rather than in this fragment's.
     */
    private val resultViewModel: SplitInfoViewModelImpl by viewModels(
        ownerProducer = { FragmentViewModelLazy(this, R.id.token_payment_graph, 17)() as ViewModelStoreOwner },
        factoryProducer = { FragmentViewModelLazy(this, R.id.token_payment_graph, 18)() as ViewModelProvider.Factory },
    )

    /**
     * All three getters go through provideViewModel, so they return the same instance as
     * viewModel.
     */
    override val coordinator: CoordinatorCallback
        get() = provideViewModel()

    override val actions: CardInputCallback
        get() = provideViewModel()

    override val paymentViewModel: TokenCheckoutViewModel
        get() = provideViewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        with(binding) {
            // Assigned before super.onViewCreated, so the handler is already in place while the
            // base class sets up the view.
            ypayBottomBar.onMainButtonClick = ::onPayClicked
        }
        super.onViewCreated(view, savedInstanceState)
    }

    // Reports the time until the payment screen was shown, only once.
    override fun onSummaryUpdated() {
        val tracker = provideViewModel().metricsLogger
        if (!tracker.reported) {
            val elapsed = System.currentTimeMillis() - tracker.startedAt
            // The flag is set before reporting, so a report that throws is never retried. The
            // timing is measured from startedAt, e.g. 5000 - 3200 = 1800 ms.
            tracker.reported = true
            tracker.reporter.handle(PaymentEvent(elapsed))
        }
    }

    override fun onPayClicked() {
        provideViewModel().onPayClick()
    }

    override fun onPaymentResult() {
        provideViewModel().onPaymentResult()
    }

    override fun onSheetDismissed() {
        val splitViewModel = resultViewModel
        // viewModelScope is cancelled when that view model is cleared, so the dismissal is tied to
        // its lifetime rather than to this fragment's view.
        splitViewModel.viewModelScope.launch { splitViewModel.dismissSheet() }
    }

    override fun provideViewModel(): TokenCheckoutViewModel {
        return viewModel
    }
}
