/*
 * Picks a billing contact that passes validation against the current required billing fields,
 * preferring the stored selection. The selected contact is checked first and returned if valid.
 * Otherwise the stored contacts are scanned in map order, and the first valid one is marked
 * selected and returned. If none qualifies, the previous selection is returned unchanged.
 */
package app.billing3

import app.contacts2.ContactValidator
import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import kotlinx.coroutines.withContext
import model.contact.BillingContact
import model.contact.ContactField
import usecase.RequiredFieldsUseCase
import usecase.core.CoroutineUseCaseBase

internal class LoadBillingContactsUseCase(
    dispatchers: ConfigStore,
    private val getCurrentRequiredFieldsUseCase: RequiredFieldsUseCase,
    private val validateContactUseCase: ContactValidator,
    private val getCurrentBillingContactsUseCase: BillingContactsUseCase,
    private val getCurrentSelectedBillingContactUseCase: SelectedBillingContactUseCase,
    private val selectBillingContactUseCase: SelectBillingContactUseCase,
) : CoroutineUseCaseBase<Unit, BillingContact?>((dispatchers as AppDispatchers).io) {
    override suspend fun execute(params: Unit): BillingContact? {
        val selectedContact = getCurrentSelectedBillingContactUseCase(Unit).getOrThrow() as BillingContact?
        val requiredFields = getCurrentRequiredFieldsUseCase(Unit).getOrThrow()
        if (selectedContact != null) {
            // Each validation switches to the validator's own dispatcher, and validation.isDefault
            // is treated as the pass flag.
            val isValid = withContext(validateContactUseCase.dispatcher) {
                validateContactUseCase.validate(
                    selectedContact,
                    requiredFields.billingFields as List<ContactField>
                )
            }.validation.isDefault
            if (isValid) return selectedContact
        }

        // Fall back to the first stored contact that passes validation
        val billingContacts = getCurrentBillingContactsUseCase(Unit).getOrThrow() as Map<*, BillingContact>? ?: return selectedContact
        val contactType = billingContacts.entries.firstOrNull {
            withContext(validateContactUseCase.dispatcher) {
                validateContactUseCase.validate(
                    it.value,
                    requiredFields.billingFields as List<ContactField>
                )
            }.validation.isDefault
        }?.value ?: return selectedContact
        // The found contact is written back as selected before it is returned.
        selectBillingContactUseCase(contactType)
        return contactType
    }
}
