package app.signup.verify

import app.contact2.CreateContactRequest
import app.payment2.PaymentRepository
import com.bumptech.glide.e_2
import converter.PayerConverter
import coroutines.DispatcherHolder
import model.contact.Contact
import model.contact.ContactInfo
import network.models.serializers.CardDetailsDto
import network.models.serializers.ContactsUpdateResponseDto
import usecase.core.CoroutineUseCase

internal class AddContactUseCase(
    dispatchers: DispatcherHolder,
    private val contactConverter: PayerConverter,
    private val api: PaymentRepository
) : CoroutineUseCase<CreateContactRequest, ContactInfo, ContactsUpdateResponseDto, Contact>(dispatchers) {
    override suspend fun doWork(params: CreateContactRequest): Result<ContactsUpdateResponseDto> {
        return api.addContact(params)
    }

    override fun prepare(params: ContactInfo): CreateContactRequest {
        return CreateContactRequest(
            contact = CardDetailsDto(
                name = e_2.f1(params.name),
                surname = e_2.f1(params.lastName),
                phone = e_2.f1(params.phone?.trim()?.replace(" ", "")),
                email = e_2.f1(params.email)
            )
        )
    }

    /**
     * The returned contact is built from the server response, not from the submitted info.
     */
    override fun transform(response: ContactsUpdateResponseDto): Contact {
        return contactConverter.fromPayer(response.contact)
    }
}
