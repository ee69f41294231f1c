package com.yandex.pay.token.presentation.features.splash

import androidx.fragment.app.viewModels
import app.splash.SplashFragmentBase
import splashflow.PaymentViewModel
import app.store2.StoreViewModel

class SplashFragment : SplashFragmentBase<Unit>() {
    /**
     * The default factory makes this view model fragment-scoped, not graph-scoped. Both providers
     * return this same instance.
     */
    private val viewModel: PaymentViewModel by viewModels(
        factoryProducer = { defaultViewModelProviderFactory },
    )

    override fun provideViewModel(): StoreViewModel {
        return viewModel
    }

    override fun provideSplashViewModel(): PaymentViewModel {
        return viewModel
    }
}
