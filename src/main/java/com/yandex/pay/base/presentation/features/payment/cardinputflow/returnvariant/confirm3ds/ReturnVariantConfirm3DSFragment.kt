package com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds

import androidx.fragment.app.v1_2
import payments.confirm3ds.Confirm3dsFragment
import payments.confirm3ds.Confirm3dsHandler
import checkout.CardBindingViewModel
import com.facebook.react.uimanager.events.o_2
import io.lorlavex.acrostretch.R
import app.flow3.StoreHolder
import nu.FragmentViewModels
import androidx.lifecycle.ViewModelProvider
import app.fragment.CreationExtrasProvider
import app.fragment.FragmentViewModelLazy
import app.fragment.ViewModelStoreProvider
import kotlin.LazyThreadSafetyMode

internal class ReturnVariantConfirm3DSFragment : Confirm3dsFragment() {
    /**
     * The factory comes from the card_binding_return graph's bindings. The store and extras
     * providers share one owner.
     */
    private val confirm3DSViewModel: CardBindingViewModel by run {
        // The 3-D Secure view model's factory of the return graph's bindings (ProviderFactory 12).
        val factoryProducer = { FragmentViewModelLazy(this, R.id.card_binding_return, 13)() as ViewModelProvider.Factory }
        val owner = o_2.p(6, v1_2(this, 4), LazyThreadSafetyMode.NONE)
        FragmentViewModels.createViewModelLazy(
            this,
            CardBindingViewModel::class,
            ViewModelStoreProvider(owner, 1),
            CreationExtrasProvider(owner, 1),
            factoryProducer
        )
    }

    /**
     * Both overrides return the same view model, so the 3DS handler and the state flow stay on one
     * instance.
     */
    override fun provideConfirm3dsHandler(): Confirm3dsHandler {
        return confirm3DSViewModel
    }

    override fun getStateFlow(): StoreHolder {
        return confirm3DSViewModel
    }
}
