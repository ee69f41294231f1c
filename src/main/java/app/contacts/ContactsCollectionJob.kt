/*
 * Gets the contacts flow from the view model's use case, passes it through StateFlowCollector, and
 * feeds every emitted map to a ContactSelectionCollector bound to the given store context.
 */
package app.contacts

import app.flow3.StoreContextHolder
import app.store.StateFlowCollector
import com.facebook.imagepipeline.nativecode.b_2
import kotlinx.coroutines.flow.Flow
import model.contact.BillingContact

internal class ContactsCollectionJob(
    private val viewModel: BillingContactListViewModel
) : suspend (StoreContextHolder) -> Unit {

    /**
     * collect suspends until the flow completes or the calling coroutine is cancelled.
     */
    override suspend fun invoke(contactJob: StoreContextHolder) {
        val flow = b_2.invokeWithUnit(viewModel.getBillingContactsFlowUseCase)
        // Only the loaded states pass: the contacts by key.
        @Suppress("UNCHECKED_CAST")
        (StateFlowCollector(
            flow, 12,
        ) as Flow<Map<*, BillingContact>>).collect(
            ContactSelectionCollector(
                collector = contactJob,
                viewModel = viewModel,
            )
        )
    }
}
