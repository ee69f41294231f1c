package app.contacts

import app.flow3.StoreContextHolder
import app.store.StateFlowCollector
import com.facebook.imagepipeline.nativecode.b_2

internal class ContactsCollectionJob(
    private val viewModel: BillingContactListViewModel
) : suspend (StoreContextHolder) -> Unit {

    override suspend fun invoke(contactJob: StoreContextHolder) {
        // This suspends while the flow is collected. Every map it emits rebuilds the whole contact
        // list.
        val flow = b_2.invokeWithUnit(viewModel.getBillingContactsFlowUseCase)
        StateFlowCollector(
            flow, 12,
        ).collect(
            ContactSelectionCollector(
                collector = contactJob,
                viewModel = viewModel,
            )
        )
    }
}
