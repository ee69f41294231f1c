package app.contacts2

import app.flow5.OrderInfoContinuation
import dispatching.ConfigStore
import network.models.contacts.ContactKey
import launch.receivers.SecondLaunchContract
import model.contact.Contact
import model.contact.FieldMap
import model.contact.NoFields
import model.contact.OperationState
import model.contact.UnspecifiedError
import usecase.core.CoroutineUseCaseBase

class DeleteContactsAction(
    dispatchers: ConfigStore,
    private val apiDeleteContactsUseCase: OrderInfoContinuation,
    private val contactsRepository: SecondLaunchContract,
    private val contactChangesErrorMapper: ContactChangesErrorMapper,
) : CoroutineUseCaseBase<Contact, OperationState>(dispatchers.io) {
    override suspend fun execute(params: Contact): OperationState {
        return try {
            // A failed delete throws here, so local state is left as it was and the mapper builds
            // the result.
            apiDeleteContactsUseCase(ContactKey(params.id)).getOrThrow()
            // Drops every entry whose key id matches. An absent id leaves the map unchanged, and
            // empty state stays empty.
            contactsRepository.updateState { current ->
                when (current) {
                    is NoFields -> NoFields
                    is FieldMap ->
                        FieldMap(
                            current.values.filterKeys { contact ->
                                contact.id != params.id
                            }.toMutableMap(),
                        )
                }
            }
            // Returned only when neither step threw.
            UnspecifiedError
        } catch (e: Throwable) {
            contactChangesErrorMapper.mapError(e)
        }
    }
}
