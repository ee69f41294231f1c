/*
 * Shows payment cards as a vertical list backed by a delegate adapter with one card delegate and a
 * diff callback. The adapter is built as a property before the init block runs. The init block
 * then sets the layout manager, the container background and grid spacing, and attaches the
 * adapter. setup only stores the card-click callback, which can also be assigned through
 * onCardClickAction directly.
 */
package com.yandex.pay.core.widgets.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.e_2

import app.list.DelegateItemsAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import androidx.viewbinding.ViewBinding
import pay.ui.binding.ViewBindingFactory
import decorations.GridItemDecoration
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as ItemDelegate
import initializers.DelegateInitializer
import app.delegates.CardDelegateLambdas
import matchers.ItemMatcher
import app.ui.diff.DiffCallback
import app.ui.diff.CardClickAdapter

import io.lorlavex.acrostretch.R

import views.ViewFinder

internal class BasePaymentView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    /**
     * Built during property initialization, so the later setAdapter call in init always receives a
     * ready adapter.
     */
    val paymentsAdapter = DelegateItemsAdapter(
        arrayOf<ItemDelegate<*>>(
            adapterDelegateViewBinding<Any, Any, ViewBinding>(
                ViewBindingFactory.BaseCardBinder as (LayoutInflater, ViewGroup) -> ViewBinding,
                ItemMatcher(27),
                CardDelegateLambdas.BASE_CARD_INFLATER,
                DelegateInitializer(6, CardClickAdapter(this, 0))
            ),
        ),
        DiffCallback(0),
    )

    /**
     * Null until setup or a direct assignment sets it.
     */
    var onCardClickAction: ((Any?) -> Unit)? = null
    fun setup(
        onCardClickAction: (Any?) -> Unit,
    ) {
        this.onCardClickAction = onCardClickAction
    }

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        background = ViewFinder.getDrawable(R.drawable.ypay_box_main_container, context)
        // The dimension is converted to whole pixels once and passed as both spacing values of the
        // decoration.
        val dimensionPixelSize = context.resources.getDimensionPixelSize(R.dimen.ypay_grid_16)
        addItemDecoration(
            GridItemDecoration(
                context,
                dimensionPixelSize,
                dimensionPixelSize
            )
        )
        setAdapter(paymentsAdapter)
        e_2.i0(this)
    }

}
