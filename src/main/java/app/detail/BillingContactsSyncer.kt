/*
 * Keeps the billing contacts repository in step with the contacts state and the required billing
 * fields. handle combines the two flows, and FlowCollectorLambda passes each latest FieldMap's
 * contacts to buildContacts. buildContacts picks the selected contact, validates every contact and
 * replaces the repository value in one update.
 */
package app.detail

import app.contacts2.ContactsFlowUseCase
import app.contacts2.ContactValidator
import app.settings.flow.AwaitSettingsUseCase
import com.facebook.imagepipeline.nativecode.b_2
import launch.receivers.FirstLaunchContract as BillingContactsRepository
import network.models.contacts.ContactKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import usecase.core.FetchListLambda
import model.contact.BillingContact
import model.contact.Contact
import model.contact.ContactField
import model.contact.MapValue
import model.contact.State
import model.contact.ValidationHolder
import payment.fields.RequiredFields
import fields.RequiredFieldsFlowUseCase as GetRequiredFieldsFlowUseCase
import util.EmptyProvider

class BillingContactsSyncer(
    val getContactsStateFlowUseCase: ContactsFlowUseCase,
    val getRequiredFieldsFlowUseCase: GetRequiredFieldsFlowUseCase,
    val awaitSettingsUseCase: AwaitSettingsUseCase,
    val validateContactUseCase: ContactValidator,
    val billingContactsRepository: BillingContactsRepository
) : Middleware {
    /**
     * combine emits only after both flows have emitted once, then again whenever either flow
     * changes.
     */
    override fun handle(scope: CoroutineScope): Job =
        combine(
            b_2.invokeWithUnit(getContactsStateFlowUseCase) as Flow<State>,
            b_2.invokeWithUnit(getRequiredFieldsFlowUseCase) as Flow<RequiredFields>,
            FlowCollectorLambda(this)
        ).launchIn(scope)

    /**
     * Example: contacts keyed a and c with saved id x. There is no match, so selectedId becomes a
     * and only the contact whose id is a is flagged. An empty map leaves nothing selected and
     * writes an empty MapValue.
     */
    suspend fun buildContacts(contacts: Map<ContactKey, Contact>, requiredFields: RequiredFields) {
        var selectedId: String? =
            when (val settings = awaitSettingsUseCase(Unit)) {
                null -> null
                else -> settings.billingContactId
            } as String?
        var selectedContact: Contact? =
            contacts[selectedId?.let { id -> ContactKey(id) }]
        if (selectedContact != null) {
            selectedId = selectedContact.id
        } else {
            // Saved billing contact is missing: fall back to the first one
            selectedId = null
            contacts.entries.firstOrNull()?.key?.value?.let { selectedId = it }
        }
        // LinkedHashMap keeps the input order, so the fallback's first entry also comes first in
        // the output.
        val result = LinkedHashMap<ContactKey, BillingContact>(EmptyProvider.newCapacity(contacts.size))
        for (entry in contacts.entries) {
            val key = entry.key
            val contact = entry.value
            val contactValidation =
                withContext(validateContactUseCase.dispatcher) {
                    FetchListLambda(validateContactUseCase, contact, requiredFields.billingFields as List<ContactField>)()
                } as ValidationHolder
            result[key] = BillingContact(
                contact,
                contactValidation,
                selectedId != null && contact.id == (selectedId as String)
            )
        }
        billingContactsRepository.update { MapValue(result.toMutableMap()) }
    }
}
