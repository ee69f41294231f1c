/*
 * Loading screen for the card_binding_return flow. The base LoadingFragment renders LoadingState
 * from a view model that is a UserDetailsViewModel, imported as LoadingViewModel and created
 * lazily in that graph's scope.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.loading

import androidx.fragment.app.v1_2
import app.userdetails.UserDetailsViewModel as LoadingViewModel
import io.lorlavex.acrostretch.R
import app.store2.StoreViewModel
import loading.LoadingFragment
import loading.LoadingState
import nu.FragmentViewModels
import app.fragment.CreationExtrasProvider
import app.fragment.FragmentViewModelLazy as NavGraphScopedProducer
import app.fragment.ViewModelStoreProvider
import kotlin.LazyThreadSafetyMode

internal class ReturnVariantLoadingFragment : LoadingFragment() {
    /**
     * The factory producer is built against card_binding_return, and the instance is only built on
     * first read.
     */
    private val loadingViewModel: LoadingViewModel by run {
        val factoryProducer = NavGraphScopedProducer(this, R.id.card_binding_return, 14)
        val owner = lazy(LazyThreadSafetyMode.NONE, v1_2(this, 4))
        FragmentViewModels.createViewModelLazy(
            this,
            LoadingViewModel::class,
            ViewModelStoreProvider(owner, 1),
            CreationExtrasProvider(owner, 1),
            factoryProducer
        )
    }

    /**
     * This override exposes that view model as the StoreViewModel that the base fragment reads
     * LoadingState from.
     */
    override fun provideViewModel(): StoreViewModel<LoadingState, Any> = loadingViewModel
}
