/*
 * A one-button payment screen whose fragment-scoped TokenScreenViewModel, built by a factory from
 * the token_one_button_payment_graph lookup, is returned by both provider methods. A second
 * TokenViewModel, kept in a store owner from the same lookup, is used only by the close action.
 * That action launches checkout confirmation with the second view model's router, in the second
 * view model's scope.
 */
package com.yandex.pay.token.presentation.features.paymentflow.onebuttonpayment

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.fragment.FragmentViewModelLazy
import kotlinx.coroutines.launch
import app.ui3.OneButtonPaymentFragment
import app.state.TokenOneButtonState
import app.state.TokenScreenViewModel
import app.state.TokenViewModel
import ru.cloudpayments.sdk.R
import app.store2.StoreViewModel
import app.ui3.PaymentStep

class TokenOneButtonPaymentFragment : OneButtonPaymentFragment<TokenOneButtonState>() {
    override val viewModel: TokenScreenViewModel by viewModels(
        factoryProducer = { FragmentViewModelLazy(this, R.id.token_one_button_payment_graph, 19)() as ViewModelProvider.Factory },
    )
    /**
     * Because ownerProducer is given, this instance lives in the owner's store and outlasts this
     * fragment for as long as that owner keeps it.
     */
    private val secondaryViewModel: TokenViewModel by viewModels(
        ownerProducer = { FragmentViewModelLazy(this, R.id.token_one_button_payment_graph, 20)() as ViewModelStoreOwner },
        factoryProducer = { FragmentViewModelLazy(this, R.id.token_one_button_payment_graph, 21)() as ViewModelProvider.Factory },
    )
    /**
     * The button pays the order in the graph-scoped view model's scope: the graph's checkout
     * interactor confirms it, and its result finishes the payment.
     */
    override val onCloseAction: () -> Unit = {
        secondaryViewModel.viewModelScope.launch { secondaryViewModel.tokenCheckoutInteractor.confirm(secondaryViewModel.router) }
    }
    /**
     * Both providers return viewModel; they differ only in the type the base class sees.
     */
    override fun provideViewModel(): StoreViewModel<TokenOneButtonState, PaymentStep> {
        return viewModel
    }
    override fun provideOneButtonViewModel(): TokenScreenViewModel {
        return viewModel
    }
}
