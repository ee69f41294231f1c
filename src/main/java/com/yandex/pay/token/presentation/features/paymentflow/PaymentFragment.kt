package com.yandex.pay.token.presentation.features.paymentflow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import callback.CardInputCallback
import callback.PaymentCoordinator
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
     * from the token_payment_graph back stack entry.
     */
    private val viewModel: TokenCheckoutViewModel by viewModels(
        factoryProducer = {
            findNavController()
                .getBackStackEntry(R.id.token_payment_graph)
                .defaultViewModelProviderFactory
        },
    )

    /**
     * This is owned by the token_payment_graph back stack entry. It outlives this fragment and is
     * shared with others scoped to that graph.
     */
    private val resultViewModel: SplitInfoViewModelImpl by viewModels(
        ownerProducer = { findNavController().getBackStackEntry(R.id.token_payment_graph) },
        factoryProducer = {
            findNavController()
                .getBackStackEntry(R.id.token_payment_graph)
                .defaultViewModelProviderFactory
        },
    )

    override val coordinator: PaymentCoordinator
        get() = provideViewModel()

    override val actions: CardInputCallback
        get() = provideViewModel()

    override val paymentViewModel: TokenCheckoutViewModel
        get() = provideViewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The pay button handler is set before super.onViewCreated runs.
        with(binding) {
            paymentFooter.setOnMainButtonClick(::onPayClicked)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    // Reports the time until the payment screen was shown, only once.
    override fun onSummaryUpdated() {
        val tracker = provideViewModel().sessionTracker
        if (!tracker.paymentReported) {
            val elapsed = System.currentTimeMillis() - tracker.paymentStartedAt
            // The flag is set before reporting, so a report that throws is never retried. The
            // timing is measured from paymentStartedAt, e.g. 5000 - 3200 = 1800 ms.
            tracker.paymentReported = true
            tracker.reporter.report(PaymentEvent(elapsed))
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
        // This runs in the graph-scoped view model's scope, so the dismissal is not cancelled with
        // this fragment's view.
        splitViewModel.viewModelScope.launch { splitViewModel.dismissSheet() }
    }

    override fun provideViewModel(): TokenCheckoutViewModel {
        return viewModel
    }
}
