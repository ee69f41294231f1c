/*
 * Sends an edited contact to the API update use case and writes the contact it returns into the
 * repository state under its id. An existing entry is replaced, otherwise one is added. Failures
 * from either step become a ValidationOutcome through contactChangesErrorMapper.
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

class UpdateContactsAction(
    dispatchers: ConfigStore,
    private val apiUpdateContactsUseCase: CoroutineUseCaseBase<Contact, Contact>,
    private val contactsRepository: SecondLaunchContract,
    private val contactChangesErrorMapper: ContactErrorMapper,
) : CoroutineUseCaseBase<Contact, ValidationOutcome>((dispatchers as AppDispatchers).io) {
    override suspend fun execute(contact: Contact): ValidationOutcome {
        return try {
            val result = apiUpdateContactsUseCase(contact)
            // The stored value is the one returned by the API, not the contact passed in.
            val value = result.getOrThrow()
            // When the state is NoFields, the result is a map that holds only this contact.
            contactsRepository.update { current ->
                when (current) {
                    is FieldMap ->
                        FieldMap(
                            current.values.toMutableMap().also { map ->
                                map[ContactKey(value.id)] = value
                            },
                        )
                    is NoFields -> FieldMap(mapOf(ContactKey(value.id) to value))
                }
            }
            UnspecifiedError.INSTANCE
        } catch (e: Throwable) {
            contactChangesErrorMapper.mapError(e)
        }
    }
}
