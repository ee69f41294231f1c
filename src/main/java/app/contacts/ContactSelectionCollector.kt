/*
 * Receives each keyed contact map the flow emits, builds one ContactItem per value with its
 * mutability flag and two click handlers, and passes BillingContactsContent with that list to
 * collectLatestState on the store context.
 */
package app.contacts

import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.payment.delegates.ContactItem
import kotlinx.coroutines.flow.FlowCollector
import model.contact.BillingContact

/**
 * Turns the billing contacts into list items and puts them into the screen state.
 * @param contactMap [Map] of [BillingContact]
 */
internal class ContactSelectionCollector(
    private val collector: StoreContextHolder,
    private val viewModel: BillingContactListViewModel,
) : FlowCollector<Map<*, BillingContact>> {

    /**
     * Keys are ignored and values are taken in the map's iteration order, so an empty map still
     * produces content with an empty list.
     */
    suspend fun collectContacts(contactMap: Map<*, BillingContact>) {
        val kotlinCollection = contactMap.values
        val items = ArrayList<ContactItem>(
            kotlinCollection.size
        )

        for (item in kotlinCollection) {
            val billingContact = item
            // A failed mutability check counts as not mutable through getOrDefault(false). Handler
            // kind 0 edits the contact and kind 1 selects it, and each item gets its own handler
            // instances.
            items.add(
                ContactItem(
                    billingContact,
                    viewModel.isBillingContactMutableUseCase(billingContact).getOrDefault(false),
                    ContactClickHandler(
                        viewModel = viewModel,
                        kind = 0,
                    ),
                    ContactClickHandler(
                        viewModel = viewModel,
                        kind = 1,
                    )
                )
            )
        }
        collector.collectLatestState { BillingContactsContent(items) }
    }

    override
    /**
     * Each emitted map rebuilds the whole item list from scratch.
     */
    suspend fun emit(value: Map<*, BillingContact>) {
        collectContacts(contactMap = value)
    }
}
