package billingcontact.ui

import app.contact.ContactFieldKind
import model.contact.Contact
import app.image2.PipelineUtils
import app.flow3.StoreContextHolder

suspend fun BillingContactViewModel.syncContactState(
    storeContext: StoreContextHolder,
    input: Contact,
) {
    // Selection finishes first. Only then is email field state emitted and the screen closed.
    selectBillingContactUseCase(input)
    PipelineUtils.emitState(storeContext, ContactFieldKind.email)
    router.back()
}
