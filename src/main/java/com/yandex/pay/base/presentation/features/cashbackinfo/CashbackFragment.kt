/*
 * Shows the cashback details screen. The view model comes from a saved-state factory that also
 * receives the fragment's arguments. renderState rebuilds a single list adapter from the state's
 * status: a header, one row per cashback item and a conditions row, or else an empty list.
 * onViewCreated attaches that adapter and wires the back and positive buttons to the shared click
 * listener class, told apart by index.
 */
package com.yandex.pay.base.presentation.features.cashbackinfo

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di3.AppComponent
import app.logging.EventLogger
import cashback2.ButtonCashbackHolder
import com.yandex.pay.token.presentation.main.YPayTokenActivity
import cashback.CashbackCallback
import cashback.CashbackHeaderItem
import cashback.CashbackItemState
import cashback.CashbackItemStates
import cashbackmodel.CashbackState
import app.cashback.CashbackClickListener
import app.cashback.CashbackInfoBinder
import app.cashback.CashbackViewModel
import app.cashback.CashbackViewModelFactory
import app.state.ViewModelFactoryLambda
import javax.inject.Provider
import networkstatus.NetworkSnackBarDependencies
import viewmodel.SavedStateViewModelFactory
import com.bumptech.glide.d_2
import io.lorlavex.acrostretch.R
import mainbutton.ButtonState
import app.store2.MviFragment

internal class CashbackFragment :
    MviFragment<CashbackState, Any>(R.layout.ypay_fragment_cashback_info) {

    override val viewModel: CashbackViewModel by viewModels { viewModelFactory }

    /**
     * The session's cashback repository (the one the payment screen's cashback loader fills) and
     * reporter, over the component's store config and router.
     */
    override val viewModelFactory: ViewModelProvider.Factory
        get() = with((requireActivity() as YPayTokenActivity).getAppComponent() as AppComponent) {
            // The Provider builds a new cashback button holder on each get, over the event logger
            // the network module supplies.
            SavedStateViewModelFactory(this@CashbackFragment, arguments, ViewModelFactoryLambda(
                CashbackViewModelFactory(NetworkSnackBarDependencies(
                    coreModule.storeConfigProvider,
                    gatewayProvider,
                    Provider { ButtonCashbackHolder(networkModule.dependencyInputProvider.get() as EventLogger) },
                    networkModule.sharedProvider,
                )), 0))
        }

    private val binding by d_2.v1(this, CashbackInfoBinder)
    private val adapter = lazy {
        CashbackItemStates()
    }

    override fun renderState(state: CashbackState) {
        // The first status shows the cashback list, the second clears it
        when (state.status.ordinal) {
            0 -> {
                adapter.value.items = buildList {
                    // Row order is always the header first, then the items in the state's order,
                    // then the conditions row last.
                    add(CashbackHeaderItem)
                    addAll(state.cashbackItems.map(::CashbackItemState))
                    // The conditions row's click is the positive button's.
                    add(
                        CashbackCallback {
                            // A new listener is built on every tap and handed the positive button
                            // as the clicked view, so both paths take the same branch of the
                            // listener.
                            CashbackClickListener(this@CashbackFragment, 1).onClick(binding.positiveButton)
                        }
                    )
                }
                adapter.value.notifyDataSetChanged()
            }
            1 -> {
                // Clearing the rows keeps the adapter attached, so a later status 0 refills the
                // same list.
                adapter.value.items = emptyList<Any>()
                adapter.value.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cashbackRecyclerView.adapter = adapter.value
            backButton.setOnClickListener(CashbackClickListener(this@CashbackFragment, 0))
            d_2.c1(backButton, Button::class.java)
            // The button is enabled before its listener is set, so it is usable as soon as the
            // view is shown.
            positiveButton.setButtonState(ButtonState.ENABLED)
            positiveButton.setOnClickListener(CashbackClickListener(this@CashbackFragment, 1))
            d_2.c1(positiveButton, Button::class.java)
        }
    }
}
