package billingcontact.ui

import app.contact.ContactFieldKind
import model.contact.Contact
import app.flow3.StoreContextHolder
import app.image2.emitState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import model.contact.FieldMap
import model.contact.MapValue

class ContactStateSync(
    private val viewModel: BillingContactViewModel,
    private val input: Contact,
    completion: Continuation<*>?,
) : suspend (StoreContextHolder) -> Unit {
override suspend fun invoke(storeContext: StoreContextHolder) = with(viewModel) {
    // Selection finishes first. Only then is email field state emitted and the screen closed.
    selectBillingContactUseCase(input)
    // The session's billing contacts take the stored ones in on other threads (BillingContactsSyncer):
    // the payment checks them again only once they hold the contact this form created.
    selectBillingContactUseCase.billingContactsRepository.state.first { (it as? MapValue)?.map?.keys == (createContactUseCase.contactsRepository.state.value as? FieldMap)?.values?.keys }
    storeContext.emitState(ContactFieldKind.email)
    router.goBack()
}
}
