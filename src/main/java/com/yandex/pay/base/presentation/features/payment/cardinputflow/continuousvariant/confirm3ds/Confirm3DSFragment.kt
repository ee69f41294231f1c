/*
 * 3-D Secure confirmation screen for the card_binding_continuous_graph flow. It hands the base
 * Confirm3dsFragment one lazily created, graph-scoped CardBindingViewModel, which serves both as
 * the confirmation handler and as the state holder.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.confirm3ds

import androidx.fragment.app.v1_2
import payments.confirm3ds.Confirm3dsFragment
import payments.confirm3ds.Confirm3dsHandler
import io.lorlavex.acrostretch.R
import app.flow3.StoreHolder
import nu.FragmentViewModels
import app.fragment.CreationExtrasProvider
import app.fragment.FragmentViewModelLazy as NavGraphScopedProducer
import app.fragment.ViewModelStoreProvider
import kotlin.LazyThreadSafetyMode
import app.flow7.CardBindingViewModel

internal class Confirm3DSFragment : Confirm3dsFragment() {
    private val confirm3DSViewModel: CardBindingViewModel by run {
        val factoryProducer = NavGraphScopedProducer(this, R.id.card_binding_continuous_graph, 9)
        val owner = lazy(LazyThreadSafetyMode.NONE, v1_2(this, 4))
        FragmentViewModels.createViewModelLazy(
            this,
            CardBindingViewModel::class,
            ViewModelStoreProvider(owner, 1),
            CreationExtrasProvider(owner, 1),
            factoryProducer
        )
    }

    /**
     * Both overrides return the same instance, so the handler and the observed state always come
     * from one view model.
     */
    override fun provideConfirm3dsHandler(): Confirm3dsHandler {
        return confirm3DSViewModel
    }

    override fun getStateFlow(): StoreHolder {
        return confirm3DSViewModel
    }
}
