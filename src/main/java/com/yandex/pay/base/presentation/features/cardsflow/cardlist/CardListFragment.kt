/*
 * Shows the user's cards in a list driven by an MVI view model, and each rendered state replaces
 * the list adapter's contents with that state's cards. The view model comes from a saved-state
 * factory. Its dependencies come from a component that e_2.C1 keeps in the card list graph's back
 * stack entry, so the component outlives this fragment's views for as long as that entry stays.
 * The list adapter is created lazily once, attached in onViewCreated and detached in
 * onDestroyView.
 */
package com.yandex.pay.base.presentation.features.cardsflow.cardlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.authflow.ViewModelInitializer
import app.cards.list.CardClickAdapter
import app.cards.list.CardListActionAdapter
import app.cards.list.CardListBindingAdapter
import app.cards.list.CardListUiState
import app.cards.list.CardListViewModel
import app.cards.list.CardListViewModelFactory
import app.di3.AppComponent
import app.di3.ProviderFactory
import app.di3.SyncBindings
import app.store2.MviFragment
import app.wallet.cards.CardListAdapter
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.yandex.pay.token.presentation.main.YPayTokenActivity
import io.lorlavex.acrostretch.R
import viewmodel.SavedStateViewModelFactory

/**
 * The user's cards (CardListRoute): a click on a card makes it the default, the add-card entry
 * opens the add-card graph, the back and bottom-bar buttons go back.
 */
class CardListFragment : MviFragment<Any, Any>(R.layout.ypay_fragment_card_list) {

    /**
     * The factory runs only when the view model is first created. It calls bindings(), so
     * findNavController must already find the card list graph at that moment.
     */
    override val viewModel: CardListViewModel by viewModels(
        factoryProducer = {
            SavedStateViewModelFactory(this, arguments, ViewModelInitializer(bindings().cardListWorker.dependencies as CardListViewModelFactory, 0))
        },
    )

    private val binding by d_2.v1(this, CardListBindingAdapter)

    /**
     * Made on first use without locking, so it must first be touched from a single thread. It
     * lives on the fragment, not the view, and so outlives each view.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CardListAdapter(CardListActionAdapter(this, 0), CardClickAdapter(this))
    }

    /** The card list graph's bindings (the component's SyncBindings), kept by the graph's back stack entry. */
    private fun bindings(): SyncBindings =
        e_2.C1(findNavController().getBackStackEntry(R.id.ypay_card_list_graph)) {
            // Runs only when C1 first builds the component for this back stack entry, and later
            // calls get the stored one. A host that is not a YPayTokenActivity makes the cast
            // throw ClassCastException.
            with((requireActivity() as YPayTokenActivity).getAppComponent() as AppComponent) {
                ProviderFactory(coreModule, networkModule, self, 4, 0).create()
            }
        }.value as SyncBindings

    override fun provideViewModel(): CardListViewModel = viewModel

    override fun renderState(state: Any) {
        adapter.submitList((state as CardListUiState).cards)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardsList.layoutManager = LinearLayoutManager(requireContext())
        binding.cardsList.adapter = adapter
        binding.backButton.setOnClickListener { viewModel.router.goBack() }
        binding.bottomBar.mainButtonTitle = getString(R.string.ypay_card_list_done)
        // The bottom bar's main button gets a CardListActionAdapter built on the view model with
        // 1. The list adapter's action adapter is built on the fragment with 0.
        binding.bottomBar.onMainButtonClick = CardListActionAdapter(viewModel, 1)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here keeps it from holding the destroyed
        // RecyclerView after the view is gone.
        binding.cardsList.adapter = null
        super.onDestroyView()
    }
}
