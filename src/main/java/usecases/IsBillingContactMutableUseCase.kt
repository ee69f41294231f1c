package usecases

import app.billing3.PayButtonUseCase
import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import model.contact.BillingContact
import usecase.core.CoroutineUseCaseBase

/** A billing contact may be edited only when this service owns it (the service key "pay"). */
class IsBillingContactMutableUseCase(
    dispatchers: ConfigStore,
    private val getServiceKeyUseCase: PayButtonUseCase,
) : CoroutineUseCaseBase<BillingContact, Boolean>((dispatchers as AppDispatchers).io) {
    override suspend fun execute(params: BillingContact): Boolean =
        params.ownerService == getServiceKeyUseCase(Unit).getOrThrow().value
}
