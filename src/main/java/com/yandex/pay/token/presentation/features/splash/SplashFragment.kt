package com.yandex.pay.token.presentation.features.splash

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.nfc2.FragmentViewModelProvider
import app.splash.SplashFragmentBase
import payment.flow.PaymentViewModel

class SplashFragment : SplashFragmentBase<Unit>() {
    /**
     * The fragment's own factory (FragmentViewModelProvider kind 26, the presenter graph's) makes
     * this view model fragment-scoped, not graph-scoped.
     */
    override val viewModel: PaymentViewModel by viewModels(
        factoryProducer = { FragmentViewModelProvider(this, 26)() as ViewModelProvider.Factory },
    )
}
