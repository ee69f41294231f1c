package com.yandex.pay.token.presentation.features.paymentflow.onebuttonpayment

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui3.OneButtonPaymentFragment
import app.state.TokenOneButtonState
import app.state.TokenScreenViewModel
import app.state.TokenViewModel
import ru.cloudpayments.sdk.R
import app.store2.StoreViewModel
import app.ui3.PaymentStep

class TokenOneButtonPaymentFragment : OneButtonPaymentFragment<TokenOneButtonState>() {
    /**
     * This is owned by this fragment and built with the one_button_payment graph's factory. Both
     * providers below return this same instance.
     */
    override val viewModel: TokenScreenViewModel by viewModels(
        factoryProducer = {
            findNavController()
                .getBackStackEntry(R.id.token_one_button_payment_graph)
                .defaultViewModelProviderFactory
        },
    )
    private val secondaryViewModel: TokenViewModel by viewModels(
        ownerProducer = { findNavController().getBackStackEntry(R.id.token_one_button_payment_graph) },
        factoryProducer = {
            findNavController()
                .getBackStackEntry(R.id.token_one_button_payment_graph)
                .defaultViewModelProviderFactory
        },
    )
    /**
     * The bound reference is captured when the fragment is constructed.
     */
    override val onCloseAction: () -> Unit = this::onButtonClick
    override fun provideViewModel(): StoreViewModel<TokenOneButtonState, PaymentStep> {
        return viewModel
    }
    override fun provideOneButtonViewModel(): TokenScreenViewModel {
        return viewModel
    }
}
