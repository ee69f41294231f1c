package com.yandex.pay.base.presentation.features.payment.cardinputflow.continuousvariant.meltavia

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.v1_2
import com.bumptech.glide.d_2
import io.lorlavex.acrostretch.R
import app.store2.MviFragment
import app.store2.StoreViewModel
import nu.FragmentViewModels
import app.fragment.CreationExtrasProvider
import app.fragment.FragmentViewModelLazy as NavGraphScopedProducer
import app.navigation.NavigationExt
import app.fragment.ViewModelStoreProvider
import kotlin.LazyThreadSafetyMode
import app.cardbinding2.CardBindingViewModel
import meltavia.MeltaViaBinder as FeedbackBinder
import app.cardbinding2.FeedbackErrorState
import app.cardbinding2.FeedbackScreenState
import app.navigation3.Navigator
import app.ui2.CaseDispatchFunction

/**
 * Shows backend feedback in the continuous variant of the card input flow.
 */
internal class FeedBackFragment :
    MviFragment<FeedbackScreenState, Any>(R.layout.ypay_fragment_addcard_backend_feedback) {

    private val binding by d_2.v1(this, FeedbackBinder)

    /**
     * The run block executes during construction and only yields the lazy delegate. The view model
     * is resolved on first read, through store and extras providers built from the same owner.
     */
    private val feedBackViewModel: CardBindingViewModel by run {
        val factoryProducer = NavGraphScopedProducer(this, R.id.card_binding_continuous_graph, 6)
        val owner = lazy(LazyThreadSafetyMode.NONE, v1_2(this, 4))
        FragmentViewModels.createViewModelLazy(
            this,
            CardBindingViewModel::class,
            ViewModelStoreProvider(owner, 1),
            CreationExtrasProvider(owner, 1),
            factoryProducer
        )
    }

    override fun provideViewModel(): StoreViewModel<FeedbackScreenState, Any> = feedBackViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeIcon.setOnClickListener { leave() }
    }

    /**
     * A failed binding shows its error and a retry, which goes back to the card input; a bound
     * card shows that it is added, and the flow goes on with it on the screen below the graph.
     */
    override fun renderState(state: FeedbackScreenState) {
        val failed = state.feedbackState is FeedbackErrorState
        requireView().findViewById<TextView>(R.id.ypay_feedback_title)
            .setText(if (failed) R.string.ypay_card_binding_failed else R.string.ypay_card_binding_done)
        binding.payButton.setText(if (failed) R.string.ypay_card_binding_retry else R.string.ypay_continue)
        binding.payButton.setOnClickListener {
            if (failed) (feedBackViewModel.router as Navigator).backTo(R.id.ypay_card_input_fragment) else leave()
        }
    }

    /** Closes the card binding: its graph leaves the back stack. */
    private fun leave() {
        NavigationExt.findNavController(this).popBackStack(R.id.card_binding_continuous_graph, true)
    }

    /**
     * Back handling is registered here, after super, because requireActivity throws while the
     * fragment is not attached to an activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        d_2.L(onBackPressedDispatcher, this, CaseDispatchFunction(this, 13))
    }
}
