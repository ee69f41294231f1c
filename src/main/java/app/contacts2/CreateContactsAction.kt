/*
 * Creates a contact through the API use case and, on success, inserts the returned contact into
 * the repository state under its id. It runs on the io dispatcher of the injected AppDispatchers.
 * Any error thrown by the API call or the update is turned into a ValidationOutcome by
 * contactChangesErrorMapper instead of propagating.
 */
package app.contacts2

import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import network.models.contacts.ContactKey
import launch.receivers.SecondLaunchContract
import model.contact.Contact
import model.contact.ContactInfo
import model.contact.FieldMap
import model.contact.NoFields
import model.contact.ValidationOutcome
import model.contact.UnspecifiedError
import usecase.core.CoroutineUseCaseBase

class CreateContactsAction(
    dispatchers: ConfigStore,
    val contactsRepository: SecondLaunchContract,
    private val apiCreateContactsUseCase: CoroutineUseCaseBase<ContactInfo, Contact>,
    private val contactChangesErrorMapper: ContactErrorMapper,
) : CoroutineUseCaseBase<ContactInfo, ValidationOutcome>((dispatchers as AppDispatchers).io) {
    override suspend fun execute(contact: ContactInfo): ValidationOutcome {
        return try {
            val result = apiCreateContactsUseCase(contact)
            // The repository is touched only after getOrThrow succeeds, so a failed create leaves
            // the stored state unchanged.
            val value = result.getOrThrow()
            // NoFields becomes a one-entry map; an existing FieldMap is copied before the put, and
            // an entry with the same id is overwritten.
            contactsRepository.update { current ->
                when (current) {
                    is NoFields -> FieldMap(mapOf(ContactKey(value.id) to value))
                    is FieldMap ->
                        FieldMap(
                            current.values.toMutableMap().also { map ->
                                map[ContactKey(value.id)] = value
                            },
                        )
                }
            }
            // This is the value returned on success.
            UnspecifiedError.INSTANCE
        } catch (e: Throwable) {
            contactChangesErrorMapper.mapError(e)
        }
    }
}
