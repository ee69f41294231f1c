package com.yandex.pay.token.presentation.features.splash

import androidx.fragment.app.viewModels
import app.splash.SplashFragmentBase
import payment.flow.PaymentViewModel

class SplashFragment : SplashFragmentBase<Unit>() {
    /**
     * The default factory makes this view model fragment-scoped, not graph-scoped.
     */
    override val viewModel: PaymentViewModel by viewModels(
        factoryProducer = { defaultViewModelProviderFactory },
    )
}
