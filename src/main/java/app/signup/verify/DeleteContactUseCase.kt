/*
 * Deletes a contact through the payment gateway. prepare wraps the ContactKey's value in a
 * DeleteContactRequest, doWork passes it to api.deleteContact, and transform returns nothing
 * because the result type is Unit.
 */
package app.signup.verify

import app.contact2.DeleteContactRequest
import app.payment2.PaymentGateway
import dispatchers.ConfigStore
import network.models.contacts.ContactKey
import usecase.core.CoroutineUseCase

internal class DeleteContactUseCase(
    dispatchers: ConfigStore,
    private val api: PaymentGateway
) : CoroutineUseCase<ContactKey, DeleteContactRequest, Unit, Unit>(dispatchers) {
    override suspend fun doWork(params: DeleteContactRequest) = api.deleteContact(params)

    override fun prepare(params: ContactKey): DeleteContactRequest {
        return DeleteContactRequest(params.value)
    }

    override fun transform(response: Unit) {}
}
