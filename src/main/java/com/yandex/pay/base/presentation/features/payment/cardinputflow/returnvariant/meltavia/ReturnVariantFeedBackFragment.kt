package com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.meltavia

import app.cardinput.CardInputViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.v1_2
import com.bumptech.glide.e_2
import app.splash.StatefulScreen
import io.lorlavex.acrostretch.R
import nu.FragmentViewModels
import app.fragment.CreationExtrasProvider
import app.fragment.FragmentViewModelLazy as NavGraphScopedProducer
import app.fragment.ViewModelStoreProvider
import kotlin.LazyThreadSafetyMode
import meltavia.AddCardMeltaViaFragment

/**
 * Shows backend feedback in the return variant of the card input flow, without the close button.
 */
internal class ReturnVariantFeedBackFragment : AddCardMeltaViaFragment() {
    /**
     * This is keyed to the card_binding_return graph rather than the continuous one. viewModel
     * exposes this instance as the StatefulScreen.
     */
    private val feedBackViewModel: CardInputViewModel by run {
        val factoryProducer = NavGraphScopedProducer(this, R.id.card_binding_return, 10)
        val owner = lazy(LazyThreadSafetyMode.NONE, v1_2(this, 4))
        FragmentViewModels.createViewModelLazy(
            this,
            CardInputViewModel::class,
            ViewModelStoreProvider(owner, 1),
            CreationExtrasProvider(owner, 1),
            factoryProducer
        )
    }

    override val viewModel: StatefulScreen get() = feedBackViewModel

    /**
     * This runs after super so the base view setup comes first, and hiding the close button is the
     * last word on its visibility.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeIcon.isVisible = false
    }

    /**
     * Messages are shown on this binding's root view instead of through the inherited behaviour.
     */
    override fun showMessage(message: String) {
        e_2.I1(this, binding.root, message, 1000)
    }
}
