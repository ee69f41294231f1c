package app.billing3

import app.overscroll.ReducerLambda
import app.settings.flow.SaveEmailAction
import network.models.contacts.ContactKey
import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import launch.receivers.FirstLaunchContract
import model.contact.Contact
import usecase.core.CoroutineUseCaseBase

internal class SelectBillingContactUseCase(
    dispatchers: ConfigStore,
    private val billingContactsRepository: FirstLaunchContract,
    private val updateBillingIdSettingsUseCase: SaveEmailAction,
) : CoroutineUseCaseBase<Contact, Unit>((dispatchers as AppDispatchers).io) {
    /**
     * Updates the repository through a reducer that carries the contact, then saves the contact's
     * id as a ContactKey.
     */
    override suspend fun execute(params: Contact) {
        billingContactsRepository.update(ReducerLambda(14, this, params))
        updateBillingIdSettingsUseCase(ContactKey(params.id)).getOrThrow()
    }
}
