/*
 * Card input screen for the card_binding_return flow. Its store and submit view models both come
 * lazily from that graph's scope. The store answers the validator, listener, router and presenter
 * roles. The submit view model gets every card change through CardBindingLoadCoroutine, imported
 * here as BindCardCoroutine.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.returnvariant.cardinput

import androidx.fragment.app.v1_2
import cardbinding.CardBindingLoadCoroutine as BindCardCoroutine
import cardbinding.CardBindingStore
import cardbinding.CardBindingViewModel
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
import app.model.cards.CardDetails

internal class CardInputReturnVariantFragment : BaseCardInputFragment() {

    private val cardInputViewModel: CardBindingStore by run {
        val factoryProducer = NavGraphScopedProducer(this, R.id.card_binding_return, 11)
        // With LazyThreadSafetyMode.NONE this owner is resolved without locking, so only one
        // thread may read it first.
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
        val ownerProducer = NavGraphScopedProducer(this, R.id.card_binding_return, 0)
        val factoryProducer = NavGraphScopedProducer(this, R.id.card_binding_return, 12)
        // The value from ownerProducer is cast to ViewModelStoreOwner. A value of another type
        // makes the first read of cardSubmitViewModel throw ClassCastException.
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
     * Every getter delegates to cardBindingViewModel(), so the four roles share one
     * CardBindingStore. The three return types are aliases of CardListener.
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

    /**
     * Reading cardSubmitViewModel creates it on the first change. Each change then launches a new
     * BindCardCoroutine with that view model and the card details.
     */
    override fun onCardDataChanged(cardDetails: CardDetails) {
        val value = cardSubmitViewModel
        CoroutineLaunchers.launch(c_2.C0(value), null, 0, BindCardCoroutine(value, cardDetails, null), 3)
    }

    override fun cardBindingViewModel(): CardBindingStore = cardInputViewModel
}
