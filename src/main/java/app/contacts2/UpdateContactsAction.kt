package app.contacts2

import app.flow5.UserProfileContinuation
import dispatching.ConfigStore
import network.models.contacts.ContactKey
import launch.receivers.SecondLaunchContract
import model.contact.Contact
import model.contact.FieldMap
import model.contact.NoFields
import model.contact.OperationState
import model.contact.UnspecifiedError
import usecase.core.CoroutineUseCaseBase

class UpdateContactsAction(
    dispatchers: ConfigStore,
    private val apiUpdateContactsUseCase: UserProfileContinuation,
    private val contactsRepository: SecondLaunchContract,
    private val contactChangesErrorMapper: ContactChangesErrorMapper,
) : CoroutineUseCaseBase<Contact, OperationState>(dispatchers.io) {
    override suspend fun execute(contact: Contact): OperationState {
        return try {
            val result = apiUpdateContactsUseCase(contact)
            // Throws on failure, so state is updated only after the update call succeeds.
            val value = result.getOrThrow()
            // Stores the server's returned contact, not the input, under its id. An id not yet
            // present is inserted. Empty state becomes a one-entry map.
            contactsRepository.updateState { current ->
                when (current) {
                    is FieldMap ->
                        FieldMap(
                            current.values.toMutableMap().also { map ->
                                map[ContactKey(value.id)] = value
                            },
                        )
                    NoFields -> FieldMap(mapOf(ContactKey(value.id) to value))
                }
            }
            // This is the value for the path where nothing threw.
            UnspecifiedError
        } catch (e: Throwable) {
            contactChangesErrorMapper.mapError(e)
        }
    }
}
