package com.yandex.pay.core.widgets.payments

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.e_2

import app.list.DelegateItemsAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate as CashbackItemView
import pay.ui.binding.ViewBindingFactory
import bindings.BindingLambda
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as ItemDelegate
import handlers.NewCardHandler
import initializers.DelegateInitializer
import app.delegates.DelegateLambda
import matchers.ItemMatcher
import app.ui.diff.DiffCallback
import paymentlist.NewCardCallback
import paymentlist.ViewCallbackLambda
import paymentmatchers.PaymentMethodMatcher
import app.payment.ui.SpacingDecoration

import io.lorlavex.acrostretch.R

import views.ViewFinder

internal class CarouselPaymentMethodsView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    /**
     * Truncated to whole pixels, not rounded; for example 4.5 px becomes 4.
     */
    val cardSpacing = ViewFinder.getDimension(R.dimen.ypay_grid_4, context).toInt()

    /**
     * Three delegate kinds share one adapter, each paired with its own matcher; the click
     * callbacks receive this view.
     */
    val paymentMethodsAdapter = DelegateItemsAdapter(
        arrayOf<ItemDelegate>(
            CashbackItemView(
                ViewBindingFactory.CAROUSEL_CARD,
                ItemMatcher(28),
                DelegateInitializer(7, ViewCallbackLambda(this, 1)),
                DelegateLambda.CAROUSEL_CARD_INFLATER
            ),
            CashbackItemView(
                BindingLambda(4, ViewCallbackLambda(this, 2)),
                PaymentMethodMatcher(0),
                DelegateLambda.PAYMENT_METHOD_INITIALIZER,
                DelegateLambda.PAYMENT_METHOD_INFLATER
            ),
            CashbackItemView(
                ViewBindingFactory.NEW_CARD,
                ItemMatcher(29),
                NewCardHandler(1, NewCardCallback(this)),
                DelegateLambda.NEW_CARD_INFLATER
            )
        ),
        DiffCallback(1)
    )


    /**
     * These callbacks stay null until the owner assigns them.
     */
    var onFirstClickAction: (() -> Unit)? = null
    var onCardSelected: ((Any?) -> Unit)? = null
    var onPaymentSelected: ((Any?) -> Unit)? = null

    init {
        // Horizontal list; spacing between cards comes from the decoration added below.
        layoutManager = LinearLayoutManager(HORIZONTAL)
        setAdapter(paymentMethodsAdapter)
        addItemDecoration(SpacingDecoration(this, 1))
        e_2.i0(this)
    }
}
