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
import app.viewbinding.YpayFragmentBillingContactListBinding
import mainbutton.ButtonState

class BillingContactListFragment :
    MviFragment<ContactListState, Any>(R.layout.ypay_fragment_billing_contact_list) {

    override val viewModel: BillingContactListViewModel by viewModels { viewModelFactory }

    private val binding: YpayFragmentBillingContactListBinding by d_2.v1(this, ContactListBinder)

    private val adapter = BillingAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The enter transition waits at most 500 ms before it runs.
        postponeEnterTransition(500, TimeUnit.MILLISECONDS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ypayContactList.adapter = adapter
        e_2.i0(binding.ypayContactList)
        binding.ypayMainButton.setButtonState(ButtonState.ENABLED)
        // Indexes 0 and 1 tell BillingContactClickListener whether the main or the back button was
        // clicked.
        binding.ypayMainButton.setOnClickListener(
            BillingContactClickListener(
                this,
                0
            )
        )
        d_2.c1(binding.ypayMainButton, Button::class.java)
        binding.ypayBackButton.setOnClickListener(
            BillingContactClickListener(
                this,
                1
            )
        )
        d_2.c1(binding.ypayBackButton, Button::class.java)
    }

    override fun renderState(state: ContactListState) {
        when (state) {
            is BillingContactsContent -> {
                // Contacts are followed by one trailing add-contact item, so the list is never
                // empty even with no contacts.
                val items = buildList {
                    addAll(state.billingContacts)
                    add(AddItem(AddContactCallback(viewModel)))
                }
                adapter.differ.submitList(items, DispatchRunnable(this, 11))
                binding.ypayMainButton.setButtonState(ButtonState.ENABLED)
            }
            is ShimmerContentState -> {
                // Placeholder list: a header, itemsCount spacers and a divider. For example,
                // itemsCount 3 gives 5 items and 0 gives 2. A negative count adds no spacers.
                val items = buildList {
                    add(HeaderItem)
                    repeat(state.itemsCount) { add(SpacerItem) }
                    add(DividerItem)
                }
                adapter.differ.submitList(items, null)
                // The main button stays disabled until real content replaces the placeholders.
                binding.ypayMainButton.setButtonState(ButtonState.DISABLED)
            }
        }
    }
}
