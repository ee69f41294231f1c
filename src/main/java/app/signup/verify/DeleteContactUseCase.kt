package app.signup.verify

import app.contact2.DeleteContactRequest
import app.payment2.PaymentRepository
import coroutines.DispatcherHolder
import network.models.contacts.ContactKey
import usecase.core.CoroutineUseCase

internal class DeleteContactUseCase(
    dispatchers: DispatcherHolder,
    private val api: PaymentRepository
) : CoroutineUseCase<DeleteContactRequest, ContactKey, Unit, Unit>(dispatchers) {
    override suspend fun doWork(params: DeleteContactRequest) = api.deleteContact(params)

    /**
     * Only the key's id reaches the request.
     */
    override fun prepare(params: ContactKey): DeleteContactRequest {
        return DeleteContactRequest(params.id)
    }

    /**
     * Delete yields no body, so there is nothing to convert.
     */
    override fun transform(response: Unit) {}
}
