package app.contacts2

import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import launch.receivers.SecondLaunchContract
import model.contact.Contact
import reducer.ContactListStateReducer
import usecase.core.CoroutineUseCaseBase

class GetContactsAction(
    dispatchers: ConfigStore,
    private val contactsRepository: SecondLaunchContract,
    private val apiGetContactsUseCase: CoroutineUseCaseBase<Unit, List<Contact>>,
) : CoroutineUseCaseBase<Unit, Unit>((dispatchers as AppDispatchers).io) {
    override suspend fun execute(params: Unit) {
        // A failed fetch is passed on to the caller, and the reducer does not run.
        val contacts = apiGetContactsUseCase(params).getOrThrow()
        contactsRepository.update(ContactListStateReducer(contacts))
    }
}
