/*
 * Fetches contacts from the payment gateway. prepare builds a GetContactsRequest with no
 * arguments, doWork calls api.getContacts, and transform converts every returned entry into a
 * Contact.
 */
package app.signup.verify

import app.contact2.GetContactsRequest
import app.payment2.PaymentGateway
import converter.PayerConverter
import dispatchers.ConfigStore
import model.contact.Contact
import network.models.serializers.ContactsResponseDto
import usecase.core.CoroutineUseCase

internal class GetContactsUseCase(
    dispatchers: ConfigStore,
    private val contactConverter: PayerConverter,
    private val api: PaymentGateway
) : CoroutineUseCase<Unit, GetContactsRequest, ContactsResponseDto, List<Contact>>(dispatchers) {
    override suspend fun doWork(params: GetContactsRequest): Result<ContactsResponseDto> {
        return api.getContacts(params)
    }

    override fun prepare(params: Unit): GetContactsRequest {
        return GetContactsRequest()
    }

    override fun transform(response: ContactsResponseDto): List<Contact> {
        // map keeps the server's order, and an empty results list yields an empty list of
        // contacts.
        return response.results.map { PayerConverter.fromPayer(it) }
    }
}
