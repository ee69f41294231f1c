/*
 * An MVI error result screen that shows a list with one item, built from the view model's error
 * parameter. The close button, the back-to-shop button and the item's own action all call
 * goBackToForegroundApp. Side effects are passed on with their message resolved from a string
 * resource, together with their message type. The view model is scoped to this fragment, with its
 * factory taken from the token_payment_graph lookup.
 */
package com.yandex.pay.token.presentation.features.paymentflow.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import databinding.YpayFragmentPaymentResultBinding
import io.lorlavex.acrostretch.R
import paymentresult.PaymentResultItem
import paymentresult.PaymentResultSideEffect
import paymentresult.PaymentResultViewModel
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as DelegateAdapter
import androidx.lifecycle.ViewModelProvider
import app.fragment.FragmentViewModelLazy
import app.store2.MviFragment
import app.store2.StoreViewModel
import views.ViewFinder

class PaymentResultErrorFragment :
    MviFragment<Any, PaymentResultSideEffect>(R.layout.ypay_fragment_payment_result) {

    override val viewModel: PaymentResultViewModel by viewModels(
        factoryProducer = { FragmentViewModelLazy(this, ru.cloudpayments.sdk.R.id.token_payment_graph, 22)() as ViewModelProvider.Factory },
    )

    private val binding by d_2.v1(this, YpayFragmentPaymentResultBinding::bind)

    /**
     * NONE skips locking; the adapter is read only from onViewCreated on the main thread, and as a
     * fragment field it is reused when the view is recreated.
     */
    private val adapter = lazy(LazyThreadSafetyMode.NONE) {
        DelegateAdapter<List<PaymentResultItem>>(PaymentResultItem.delegate)
    }

    override fun provideViewModel(): StoreViewModel<Any, PaymentResultSideEffect> = viewModel

    override fun handleSideEffect(sideEffect: PaymentResultSideEffect) {
        e_2.I1(
            this,
            binding.root,
            getString(sideEffect.message),
            sideEffect.messageType,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ViewFinder.setVisible(ypayClose, true)
            ViewFinder.setVisible(ypayBackToShopButton, true)
            ypayBackToShopButton.setOnClickListener { viewModel.goBackToForegroundApp() }
            ypayClose.setOnClickListener { viewModel.goBackToForegroundApp() }
            // The items are set before the adapter is attached at the end of this block, so the
            // list reads them on attach without a change notification.
            adapter.value.items = buildList {
                val resultViewModel = viewModel
                add(
                    PaymentResultItem(resultViewModel.params.error) {
                        resultViewModel.goBackToForegroundApp()
                    },
                )
            }
            ordersList.adapter = adapter.value
        }
    }
}
