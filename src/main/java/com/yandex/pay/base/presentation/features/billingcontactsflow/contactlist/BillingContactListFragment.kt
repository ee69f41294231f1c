/*
 * Shows the billing contacts in a RecyclerView, with a loading placeholder while they are fetched.
 * The view model is created by a factory backed by a flow module's loader provider. onViewCreated
 * wires the adapter and the two buttons. renderState turns each state into a flat item list for
 * the adapter's differ. In the content state the pay button is enabled. In the shimmer state it is
 * disabled, so it cannot be pressed until real contacts are shown.
 */
package com.yandex.pay.base.presentation.features.billingcontactsflow.contactlist

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.contacts.AddContactCallback
import app.contacts.BillingContactClickListener
import app.contacts.BillingContactListViewModel
import app.contacts.BillingContactsContent
import app.contacts.ContactListBinder
import app.contacts.ContactListState
import app.contacts.ShimmerContentState
import app.pager.DispatchRunnable
import app.payment.delegates.AddItem
import app.payment.delegates.BillingAdapter
import app.payment.delegates.DividerItem
import app.payment.delegates.HeaderItem
import app.payment.delegates.SpacerItem
import io.lorlavex.acrostretch.R
import java.util.concurrent.TimeUnit
import app.store2.MviFragment
import app.viewbinding.RecyclerBinding
import androidx.fragment.app.v1_2
import androidx.lifecycle.ViewModelProvider
import app.authflow.ViewModelInitializer
import app.di3.FlowModule
import viewmodel.ContactFieldState
import viewmodel.SavedStateViewModelFactory
import mainbutton.ButtonState

class BillingContactListFragment :
    MviFragment<ContactListState, Any>(R.layout.ypay_fragment_billing_contact_list) {

    /** The contact list's view model factory, from the token activity's contacts bindings (FlowModule). */
    override val viewModelFactory: ViewModelProvider.Factory
        get() = SavedStateViewModelFactory(this, arguments, ViewModelInitializer((v1_2(this, 13)() as FlowModule).loaderProvider.instance as ContactFieldState, 0))

    override val viewModel: BillingContactListViewModel by viewModels { viewModelFactory }

    private val binding: RecyclerBinding by d_2.v1(this, ContactListBinder)

    /**
     * One adapter is kept per fragment instance. The recycler view gets it again each time the
     * view is recreated.
     */
    private val adapter = BillingAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The enter transition waits until it is started, or until 500 ms pass, whichever comes
        // first.
        postponeEnterTransition(500, TimeUnit.MILLISECONDS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        e_2.i0(binding.recyclerView)
        binding.payButton.setButtonState(ButtonState.ENABLED)
        // The same listener type serves both buttons. Index 0 is for the pay button and 1 for the
        // back button.
        binding.payButton.setOnClickListener(
            BillingContactClickListener(
                this,
                0
            )
        )
        d_2.c1(binding.payButton, Button::class.java)
        binding.backButton.setOnClickListener(
            BillingContactClickListener(
                this,
                1
            )
        )
        d_2.c1(binding.backButton, Button::class.java)
    }

    override fun renderState(state: ContactListState) {
        // Any state other than these two leaves the list and the button unchanged.
        when (state) {
            is BillingContactsContent -> {
                // The contacts are followed by one trailing add entry. For example, 3 contacts
                // give 4 items, and an empty contact list gives just the add entry.
                val items = buildList<Any> {
                    addAll(state.billingContacts as List<Any>)
                    add(AddItem(AddContactCallback(viewModel)))
                }
                // The DispatchRunnable is passed as the differ's commit callback, so it runs only
                // after the new list is applied.
                adapter.differ.submitList(items, DispatchRunnable(this, 11))
                binding.payButton.setButtonState(ButtonState.ENABLED)
            }
            is ShimmerContentState -> {
                // The placeholder is a header, itemsCount spacers and a divider. For example,
                // itemsCount 3 gives 5 items. A count of 0 or less adds no spacers, giving 2
                // items.
                val items = buildList<Any> {
                    add(HeaderItem.INSTANCE)
                    repeat(state.itemsCount) { add(SpacerItem.INSTANCE) }
                    add(DividerItem.INSTANCE)
                }
                adapter.differ.submitList(items, null)
                binding.payButton.setButtonState(ButtonState.DISABLED)
            }
        }
    }
}
