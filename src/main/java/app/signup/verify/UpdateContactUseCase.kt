/*
 * Updates a contact through the payment gateway. prepare converts the domain Contact to its
 * network form with PayerConverter.toPayer, doWork sends it with api.updateContact, and transform
 * converts the returned contact back.
 */
package app.signup.verify

import app.contact2.UpdateContactRequest
import app.payment2.PaymentGateway
import converter.PayerConverter
import dispatchers.ConfigStore
import model.contact.Contact
import network.models.serializers.ContactsUpdateResponseDto
import usecase.core.CoroutineUseCase

internal class UpdateContactUseCase(
    dispatchers: ConfigStore,
    private val contactConverter: PayerConverter,
    private val api: PaymentGateway
) : CoroutineUseCase<Contact, UpdateContactRequest, ContactsUpdateResponseDto, Contact>(dispatchers) {
    override suspend fun doWork(params: UpdateContactRequest): Result<ContactsUpdateResponseDto> {
        return api.updateContact(params)
    }

    override fun prepare(params: Contact): UpdateContactRequest {
        return UpdateContactRequest(PayerConverter.toPayer(params))
    }

    override fun transform(response: ContactsUpdateResponseDto): Contact {
        // The result is built from the response rather than the Contact passed in, so any values
        // the server changed appear in the result.
        return PayerConverter.fromPayer(response.contact)
    }
}
