/*
 * Adds a contact through the payment gateway. prepare turns ContactInfo into a create request,
 * doWork sends it with api.addContact, and transform converts the response's contact into a domain
 * Contact with PayerConverter.fromPayer.
 */
package app.signup.verify

import app.contact2.CreateContactRequest
import app.payment2.PaymentGateway
import com.bumptech.glide.e_2
import converter.PayerConverter
import dispatchers.ConfigStore
import model.contact.Contact
import model.contact.ContactInfo
import network.models.serializers.CardDetailsDto
import network.models.serializers.ContactsUpdateResponseDto
import usecase.core.CoroutineUseCase

internal class AddContactUseCase(
    dispatchers: ConfigStore,
    private val contactConverter: PayerConverter,
    private val api: PaymentGateway
) : CoroutineUseCase<ContactInfo, CreateContactRequest, ContactsUpdateResponseDto, Contact>(dispatchers) {
    override suspend fun doWork(params: CreateContactRequest): Result<ContactsUpdateResponseDto> {
        return api.addContact(params)
    }

    override fun prepare(params: ContactInfo): CreateContactRequest {
        // The phone is trimmed and its inner spaces are removed, so " +7 900 12 " becomes
        // "+790012". A null phone stays null, and each field then passes through e_2.f1.
        return CreateContactRequest(
            contact = CardDetailsDto(
                e_2.f1(params.name),
                e_2.f1(params.surname),
                e_2.f1(params.phone?.trim()?.replace(" ", "")),
                e_2.f1(params.email)
            )
        )
    }

    override fun transform(response: ContactsUpdateResponseDto): Contact {
        return PayerConverter.fromPayer(response.contact)
    }
}
