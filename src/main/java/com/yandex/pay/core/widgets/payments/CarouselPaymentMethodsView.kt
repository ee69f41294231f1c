/*
 * Shows payment methods as a horizontal strip driven by a delegate adapter with three delegates: a
 * card, a payment method and a new-card entry, each paired with its own matcher. For each item,
 * the adapter uses the delegate whose matcher accepts it. Properties are built in order, so
 * cardSpacing and the adapter exist before init sets the horizontal layout manager, attaches the
 * adapter and adds the spacing decoration. The three callbacks start null and are set by callers.
 */
package com.yandex.pay.core.widgets.payments

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.e_2

import app.list.DelegateItemsAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import androidx.viewbinding.ViewBinding
import pay.ui.binding.ViewBindingFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import app.nfc2.ResultOrBindingFunction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as ItemDelegate
import handlers.NewCardHandler
import initializers.DelegateInitializer
import app.delegates.CardDelegateLambdas
import matchers.ItemMatcher
import app.ui.diff.DiffCallback
import app.ui.diff.NewCardClickAdapter
import app.ui.diff.CardClickAdapter
import ui.filter.InstanceOfMatcher
import app.payment.ui.SpacingDecoration

import io.lorlavex.acrostretch.R

import views.ViewFinder

internal class CarouselPaymentMethodsView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    /**
     * toInt truncates the dimension to whole pixels; for example, 4.75 becomes 4.
     */
    val cardSpacing = ViewFinder.getDimension(R.dimen.ypay_grid_4, context).toInt()

    val paymentMethodsAdapter = DelegateItemsAdapter(
        arrayOf<ItemDelegate<*>>(
            adapterDelegateViewBinding<Any, Any, ViewBinding>(
                ViewBindingFactory.CarouselCardBinder as (LayoutInflater, ViewGroup) -> ViewBinding,
                ItemMatcher(28),
                CardDelegateLambdas.CAROUSEL_CARD_INFLATER,
                DelegateInitializer(7, CardClickAdapter(this, 1))
            ),
            adapterDelegateViewBinding<Any, Any, ViewBinding>(
                ResultOrBindingFunction(4, CardClickAdapter(this, 2)) as (LayoutInflater, ViewGroup) -> ViewBinding,
                InstanceOfMatcher(0),
                CardDelegateLambdas.PAYMENT_METHOD_INFLATER,
                CardDelegateLambdas.PAYMENT_METHOD_INITIALIZER
            ),
            adapterDelegateViewBinding<Any, Any, ViewBinding>(
                ViewBindingFactory.CarouselNewCardBinder as (LayoutInflater, ViewGroup) -> ViewBinding,
                ItemMatcher(29),
                CardDelegateLambdas.NEW_CARD_INFLATER,
                NewCardHandler(1, NewCardClickAdapter(this))
            )
        ),
        DiffCallback(1)
    )


    var onFirstClickAction: (() -> Unit)? = null
    var onCardSelected: ((Any?) -> Unit)? = null
    var onPaymentSelected: ((Any?) -> Unit)? = null

    init {
        // With reverseLayout false, items are laid out from the start edge in adapter order.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        setAdapter(paymentMethodsAdapter)
        addItemDecoration(SpacingDecoration(this, 1))
        e_2.i0(this)
    }
}
