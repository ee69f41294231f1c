/*
 * Card input screen for the card_binding_continuous_graph flow. It pulls two view models lazily
 * from that graph's scope. The CardBindingStore answers every role the base class asks for:
 * validator, listener, router and presenter. The CardBindingViewModel receives each card change
 * through a launched BindCardCoroutine. Neither one is created until first read.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput

import androidx.fragment.app.v1_2
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.c_2
import io.lorlavex.acrostretch.R
import nu.FragmentViewModels
import app.fragment.CreationExtrasProvider
import app.fragment.FragmentViewModelLazy as NavGraphScopedProducer
import app.fragment.ViewModelStoreProvider
import kotlin.LazyThreadSafetyMode
import app.paymentactions.CardListener as CardInputCallback
import app.paymentactions.CardListener as CardInputListener
import app.paymentactions.CardListener as SubmitCallback
import coroutines.CoroutineBuilders as CoroutineLaunchers
import app.paymentui.BaseCardInputFragment
import app.paymentui.CardInputPresenter
import cardbinding2.RelaunchJobContinuation as BindCardCoroutine
import cardbinding2.CardBindingStore
import cardbinding2.CardBindingViewModel
import app.model.cards.CardDetails

internal class CardInputFragment : BaseCardInputFragment() {

    private val cardInputViewModel: CardBindingStore by run {
        val factoryProducer = NavGraphScopedProducer(this, R.id.card_binding_continuous_graph, 7)
        // LazyThreadSafetyMode.NONE adds no locking, so this owner must only be resolved from one
        // thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, v1_2(this, 4))
        FragmentViewModels.createViewModelLazy(
            this,
            CardBindingStore::class,
            ViewModelStoreProvider(owner, 1),
            CreationExtrasProvider(owner, 1),
            factoryProducer
        )
    }

    private val cardSubmitViewModel: CardBindingViewModel by run {
        val ownerProducer = NavGraphScopedProducer(this, R.id.card_binding_continuous_graph, 0)
        val factoryProducer = NavGraphScopedProducer(this, R.id.card_binding_continuous_graph, 8)
        // The graph producer's value is cast to ViewModelStoreOwner. If it is not one, the first
        // read of cardSubmitViewModel throws ClassCastException.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
        FragmentViewModels.createViewModelLazy(
            this,
            CardBindingViewModel::class,
            ViewModelStoreProvider(owner, 2),
            CreationExtrasProvider(owner, 2),
            factoryProducer
        )
    }

    /**
     * All four getters go through cardBindingViewModel(), so one CardBindingStore instance fills
     * every role. SubmitCallback, CardInputListener and CardInputCallback are aliases of the same
     * CardListener type.
     */
    override fun getCardValidator(): SubmitCallback {
        return cardBindingViewModel()
    }

    override fun getCardListener(): CardInputListener {
        return cardBindingViewModel()
    }

    override fun getCardRouter(): CardInputCallback {
        return cardBindingViewModel()
    }

    override fun getPresenter(): CardInputPresenter {
        return cardBindingViewModel()
    }

    override fun cardBindingViewModel(): CardBindingStore = cardInputViewModel

    /**
     * The first call creates cardSubmitViewModel. Each call starts its own launch of
     * BindCardCoroutine with that view model and the new details. The input store never receives
     * the details here.
     */
    override fun onCardDataChanged(cardDetails: CardDetails) {
        val value = cardSubmitViewModel
        CoroutineLaunchers.launch(c_2.C0(value), null, 0, BindCardCoroutine(value, cardDetails, null), 3)
    }
}
