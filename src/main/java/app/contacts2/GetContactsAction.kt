package app.contacts2

import app.flow5.CardInfoContinuation
import dispatching.ConfigStore
import launch.receivers.SecondLaunchContract
import reducer.ContactListStateReducer
import usecase.core.CoroutineUseCaseBase

class GetContactsAction(
    dispatchers: ConfigStore,
    private val contactsRepository: SecondLaunchContract,
    private val apiGetContactsUseCase: CardInfoContinuation,
) : CoroutineUseCaseBase<Unit, Unit>(dispatchers.io) {
    override suspend fun execute(params: Unit) {
        // A failed fetch is treated as an empty list, so the reducer still runs and the error
        // never reaches the caller.
        val contacts = apiGetContactsUseCase(params).getOrDefault(emptyList())
        contactsRepository.updateState(ContactListStateReducer(contacts))
    }
}
