/*
 * Checks whether a contact's ownerService equals the value from the pay-button use case, running
 * on the default dispatcher.
 */
package app.billing3

import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import model.contact.Contact
import usecase.core.CoroutineUseCaseBase

internal class GetOwnerServiceNameUseCase(
    dispatchers: ConfigStore,
    private val getOwnerServiceUseCase: PayButtonUseCase,
) : CoroutineUseCaseBase<Contact, Boolean>((dispatchers as AppDispatchers).defaultDispatcher) {
    override suspend fun execute(params: Contact): Boolean {
        // getOrThrow rethrows any inner failure instead of yielding false.
        return params.ownerService == getOwnerServiceUseCase(Unit).getOrThrow().value
    }
}
