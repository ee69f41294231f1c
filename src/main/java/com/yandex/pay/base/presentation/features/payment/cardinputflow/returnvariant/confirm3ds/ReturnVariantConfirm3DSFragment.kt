/*
 * 3-D Secure confirmation screen for the card_binding_return flow. The base Confirm3dsFragment
 * gets one lazily built CardBindingViewModel, taken from the checkout package and scoped to that
 * graph, as both its handler and its state holder.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds

import androidx.fragment.app.v1_2
import payments.confirm3ds.Confirm3dsFragment
import payments.confirm3ds.Confirm3dsHandler
import checkout.CardBindingViewModel
import io.lorlavex.acrostretch.R
import app.flow3.StoreHolder
import nu.FragmentViewModels
import app.fragment.CreationExtrasProvider
import app.fragment.FragmentViewModelLazy as NavGraphScopedProducer
import app.fragment.ViewModelStoreProvider
import kotlin.LazyThreadSafetyMode

internal class ReturnVariantConfirm3DSFragment : Confirm3dsFragment() {
    private val confirm3DSViewModel: CardBindingViewModel by run {
        val factoryProducer = NavGraphScopedProducer(this, R.id.card_binding_return, 13)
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
     * Handler and state holder are the same object, so actions and rendered state stay in one view
     * model.
     */
    override fun provideConfirm3dsHandler(): Confirm3dsHandler {
        return confirm3DSViewModel
    }

    override fun getStateFlow(): StoreHolder {
        return confirm3DSViewModel
    }
}
