package com.yandex.pay.token.presentation.features.paymentflow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import callback.CardInputCallback
import callback.CoordinatorCallback
import app.authflow.ViewModelInitializer
import app.di3.PaymentBindings
import app.flow.dismissSheet
import app.flow2.ScreenState
import app.nfc2.FragmentViewModelProvider
import com.bumptech.glide.e_2
import viewmodel.ContactFieldState
import viewmodel.SavedStateViewModelFactory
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
        factoryProducer = {
            SavedStateViewModelFactory(this, arguments, ViewModelInitializer(paymentBindings().checkoutWorker.dependencies as ContactFieldState, 27))
        },
    )

    /**
     * This is owned by the token_payment_graph back stack entry. It outlives this fragment and is
     * shared with others scoped to that graph.
     */
    private val resultViewModel: SplitInfoViewModelImpl by viewModels(
        ownerProducer = { findNavController().getBackStackEntry(R.id.token_payment_graph) },
        factoryProducer = {
            SavedStateViewModelFactory(
                findNavController().getBackStackEntry(R.id.token_payment_graph),
                arguments,
                ViewModelInitializer(paymentBindings().paymentWorker.dependencies as ContactFieldState, 28),
            )
        },
    )

    /** The payment graph's bindings (FragmentViewModelProvider kind 17), kept by the graph's back stack entry. */
    private fun paymentBindings(): PaymentBindings =
        e_2.C1(findNavController().getBackStackEntry(R.id.token_payment_graph), FragmentViewModelProvider(this, 17)).value as PaymentBindings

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
        // The pay button handler is set before super.onViewCreated runs.
        with(binding) {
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
        // This runs in the graph-scoped view model's scope, so the dismissal is not cancelled with
        // this fragment's view.
        splitViewModel.viewModelScope.launch { splitViewModel.dismissSheet() }
    }

    override fun provideViewModel(): TokenCheckoutViewModel {
        return viewModel
    }
}
