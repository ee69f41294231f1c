/*
 * Marks one contact as the selected billing contact in the repository state and then saves its id
 * through the settings action. A NoneValue state is left untouched. Each contact in a MapValue is
 * rebuilt with the same base data and validation.
 */
package app.billing3

import app.settings.flow.SaveEmailAction
import network.models.contacts.ContactKey
import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import launch.receivers.FirstLaunchContract
import model.contact.BillingContact
import model.contact.Contact
import model.contact.MapValue
import model.contact.NoneValue
import usecase.core.CoroutineUseCaseBase

internal class SelectBillingContactUseCase(
    dispatchers: ConfigStore,
    val billingContactsRepository: FirstLaunchContract,
    private val updateBillingIdSettingsUseCase: SaveEmailAction,
) : CoroutineUseCaseBase<Contact, Unit>((dispatchers as AppDispatchers).io) {
    override suspend fun execute(params: Contact) {
        billingContactsRepository.update { state ->
            when (state) {
                is NoneValue -> state
                // Every contact whose id equals the selected one is marked selected and all others
                // are cleared.
                else -> MapValue((state as MapValue).map.mapValues { (_, contact) ->
                    (contact as BillingContact).let { BillingContact(it.baseContact, it.validation, it.id == params.id) }
                })
            }
        }
        // This runs only after the state update, so a failed save rethrows while the new selection
        // is already stored.
        updateBillingIdSettingsUseCase(ContactKey(params.id)).getOrThrow()
    }
}
