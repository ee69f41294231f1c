/*
 * Shows the order's cart inside the token activity. A view model built from the activity intent's
 * extras drives renderState, which fills one list adapter with placeholder rows while loading and
 * with cart rows, a merchant title and a formatted total once loaded. Each read of the factory
 * reads the activity's component and intent, so the fragment must be attached to that activity
 * type with both extras present. onViewCreated attaches the adapter and spacing to the list and
 * wires the two pay buttons.
 */
package com.yandex.pay.base.presentation.features.cart.impl.presentation

import adapters.CartAdapter
import adapters.CartItemViewHolder
import adapters.CartPlaceholderItem
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di3.AppComponent
import app.model.MerchantData
import app.navigation3.Navigator
import com.yandex.pay.token.presentation.main.YPayTokenActivity
import config.PaymentConfig
import pay.token.TokenRequest
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cart.CartBinder
import cart.CartClickListener
import cart.CartLoadedState
import cart.CartPlaceholderState
import cart.CartState
import cart.CartViewModel
import com.bumptech.glide.d_2
import decorations.GridItemDecoration as CartSpacingDecoration
import io.lorlavex.acrostretch.R
import java.util.Currency
import mainbutton.ButtonState
import money.formatAmount
import app.store2.MviFragment

internal class CartFragment :
    MviFragment<CartState, Any>(R.layout.ypay_fragment_cart) {

    override val viewModel: CartViewModel by viewModels { viewModelFactory }

    /**
     * The cart of the order the token activity was started with (its extras' token data and the
     * payment config's merchant), over the component's store config and router.
     */
    override val viewModelFactory: ViewModelProvider.Factory
        get() = with((requireActivity() as YPayTokenActivity).getAppComponent() as AppComponent) {
            // The extras and the token request both throw NullPointerException when absent, while
            // a missing payment config or merchant data just yields a null merchant.
            val extras = requireActivity().intent.extras!!
            // The untyped getParcelable is deprecated from API 33 onwards, and the suppression
            // keeps a call that works on every API level.
            @Suppress("DEPRECATION")
            val request = extras.getParcelable<TokenRequest>("token_data_extra_key")!!
            @Suppress("DEPRECATION")
            val merchant: MerchantData? = extras.getParcelable<PaymentConfig>("token_config_extra_key")?.merchantData
            viewModelFactory {
                initializer {
                    CartViewModel(coreModule.storeConfigProvider.get() as app.flow3.StoreConfig, gatewayProvider.get() as Navigator, request, merchant)
                }
            }
        }

    private val binding by d_2.v1(this, CartBinder)
    /**
     * Lazy, so whichever of renderState or onViewCreated runs first creates it, and the same
     * instance is kept across view recreation and reattached to each new list.
     */
    private val adapter = lazy {
        CartAdapter()
    }

    override fun renderState(state: CartState) {
        when (state) {
            is CartPlaceholderState -> {
                // A placeholder count of 3 gives three identical placeholder rows, which replace
                // any rows shown before.
                adapter.value.items = buildList {
                    addAll(List(state.placeHolderCount) { CartPlaceholderItem })
                }
                // The whole list is swapped, so everything is redrawn without diffing.
                adapter.value.notifyDataSetChanged()
            }
            is CartLoadedState -> {
                // A null merchant, or a merchant with a null name, falls back to the generic cart
                // title.
                binding.cartMerchantName.text = state.merchant?.name ?: getString(R.string.ypay_cart_cart)
                binding.cartMerchantName.isVisible = true
                (binding.total.secondView as TextView).text = getString(R.string.ypay_cart_total_amount)
                // Currency.getInstance throws IllegalArgumentException for a code that isn't an
                // ISO 4217 currency.
                val currency = Currency.getInstance(state.currencyCode.toString())
                (binding.total.thirdView as TextView).text = formatAmount(
                    currency,
                    d_2.i0(requireContext()),
                    state.amount.value,
                    false,
                )
                // Each cart item becomes one row, and an empty cart clears the list.
                adapter.value.items = buildList {
                    addAll(state.cartItems.map(::CartItemViewHolder))
                }
                adapter.value.notifyDataSetChanged()
            }
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cartRecyclerView.adapter = adapter.value
            cartRecyclerView.addItemDecoration(
                CartSpacingDecoration(
                    requireContext(),
                    itemSpacingPx,
                    cardSpacingPx,
                )
            )
            payWithCard.setButtonState(ButtonState.ENABLED)
            // The second argument is the only difference between the two buttons' listeners.
            payWithCard.setOnClickListener(CartClickListener(this@CartFragment, 0))
            payWithSbp.setOnClickListener(CartClickListener(this@CartFragment, 1))
        }
    }

    companion object {

        /**
         * These are computed once per process from the system display metrics, not the activity's,
         * and toInt truncates: 16 dp at density 2.75 gives 44 px. Both spacings are equal.
         */
        private val itemSpacingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16.toFloat(),
            Resources.getSystem().displayMetrics,
        ).toInt()
        private val cardSpacingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16.toFloat(),
            Resources.getSystem().displayMetrics,
        ).toInt()
    }
}
