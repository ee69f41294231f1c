/*
 * Deletes a contact by id through the API use case, then drops the entries with that id from the
 * repository state. Errors thrown by either step are converted by contactChangesErrorMapper rather
 * than propagated.
 */
package app.contacts2

import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import network.models.contacts.ContactKey
import launch.receivers.SecondLaunchContract
import model.contact.Contact
import model.contact.FieldMap
import model.contact.NoFields
import model.contact.ValidationOutcome
import model.contact.UnspecifiedError
import usecase.core.CoroutineUseCaseBase

class DeleteContactsAction(
    dispatchers: ConfigStore,
    private val apiDeleteContactsUseCase: CoroutineUseCaseBase<ContactKey, Unit>,
    private val contactsRepository: SecondLaunchContract,
    private val contactChangesErrorMapper: ContactErrorMapper,
) : CoroutineUseCaseBase<Contact, ValidationOutcome>((dispatchers as AppDispatchers).io) {
    override suspend fun execute(params: Contact): ValidationOutcome {
        return try {
            // If the delete call fails, getOrThrow throws before the update, so the stored state
            // stays as it was.
            apiDeleteContactsUseCase(ContactKey(params.id)).getOrThrow()
            // NoFields stays NoFields; for a FieldMap, ids {1, 2} minus 2 leave {1}, and an absent
            // id leaves an equal copy.
            contactsRepository.update { current ->
                when (current) {
                    is NoFields -> NoFields.INSTANCE
                    is FieldMap ->
                        FieldMap(
                            current.values.filterKeys { contact ->
                                contact.value != params.id
                            }.toMutableMap(),
                        )
                }
            }
            UnspecifiedError.INSTANCE
        } catch (e: Throwable) {
            contactChangesErrorMapper.mapError(e)
        }
    }
}
