/*
 * Split information screen inside ypay_split_info_graph. It is an MviFragment whose state is Unit,
 * so there is no state data to render. It takes a SplitInfoViewModel from the graph's scope and
 * wires the back and close buttons to click listeners.
 */
package com.yandex.pay.base.presentation.features.payment.split.splitinfo.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.v1_2
import com.bumptech.glide.d_2
import app.binding.SplitInfoBinder
import app.binding.SplitInfoClickListener
import app.binding.SplitInfoViewModel
import io.lorlavex.acrostretch.R
import app.store2.MviFragment
import app.store2.StoreViewModel
import nu.FragmentViewModels
import app.fragment.CreationExtrasProvider
import app.fragment.FragmentViewModelLazy as NavGraphScopedProducer
import app.fragment.ViewModelStoreProvider
import kotlin.LazyThreadSafetyMode

internal class SplitInfoFragment : MviFragment<Unit, Any>(R.layout.ypay_fragment_split_info) {

    private val splitInfoViewModel: SplitInfoViewModel by run {
        val factoryProducer = NavGraphScopedProducer(this, R.id.ypay_split_info_graph, 15)
        val owner = lazy(LazyThreadSafetyMode.NONE, v1_2(this, 4))
        FragmentViewModels.createViewModelLazy(
            this,
            SplitInfoViewModel::class,
            ViewModelStoreProvider(owner, 1),
            CreationExtrasProvider(owner, 1),
            factoryProducer
        )
    }
    /**
     * The base MviFragment reads this view model, which is created lazily on first access.
     */
    override fun provideViewModel(): StoreViewModel<Unit, Any> = splitInfoViewModel

    private val binding by d_2.v1(this, SplitInfoBinder)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // One SplitInfoClickListener class serves both buttons. Each is built with this
            // fragment and a different int, 0 for back and 1 for close.
            backButton.setOnClickListener(SplitInfoClickListener(this@SplitInfoFragment, 0))
            closeButton.setOnClickListener(SplitInfoClickListener(this@SplitInfoFragment, 1))
        }
    }
}
