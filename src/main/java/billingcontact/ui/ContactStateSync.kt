package billingcontact.ui

import app.contact.ContactFieldKind
import model.contact.Contact
import app.flow3.StoreContextHolder
import app.image2.emitState
import kotlin.coroutines.Continuation

class ContactStateSync(
    private val viewModel: BillingContactViewModel,
    private val input: Contact,
    completion: Continuation<*>?,
) : suspend (StoreContextHolder) -> Unit {
override suspend fun invoke(storeContext: StoreContextHolder) = with(viewModel) {
    // Selection finishes first. Only then is email field state emitted and the screen closed.
    selectBillingContactUseCase(input)
    storeContext.emitState(ContactFieldKind.email)
    router.goBack()
}
}
