package app.payment2

import api.ApiRequest
import api.endpoints.ApiEndpoint
import app.contact2.CreateContactRequest
import app.contact2.DeleteContactRequest
import app.contact2.GetContactsRequest
import app.contact2.UpdateContactRequest
import network.models.serializers.BindingWrapperDto
import network.models.serializers.CashbackRequestDto
import network.models.serializers.CheckoutResponseDto
import network.models.serializers.ContactsResponseDto
import network.models.serializers.ContactsUpdateResponseDto
import network.models.serializers.IdDto
import network.models.serializers.IdentifiedNameDto
import network.models.serializers.ListWrapperDto
import network.models.serializers.OptionalInfoDto
import network.models.serializers.PayloadHolderDto
import network.models.serializers.PaymentMethodDto
import network.models.serializers.SyncUserCardRequestDto
import network.models.serializers.UserCardDto

/**
 * The pay API's calls as the use cases make them (implemented by PaymentRepository). A failed call
 * is a failed Result: ApiException for an error status, NetworkException for an answer without a
 * body.
 */
interface PaymentGateway {
    /** Places an order (checkout); the answer holds the payment token. */
    suspend fun sendPayment(prepared: ApiRequest): Result<CheckoutResponseDto>

    /** Creates a contact; the answer holds it as saved. */
    suspend fun addContact(request: CreateContactRequest): Result<ContactsUpdateResponseDto>

    /** Deletes a contact. */
    suspend fun deleteContact(request: DeleteContactRequest): Result<Unit>

    /** The banks' logos, by bank. */
    suspend fun fetchCurrentPayments(): Result<Map<String, OptionalInfoDto>>

    /** Syncs one of the user's cards; the answer is the card. */
    suspend fun syncUserCard(card: SyncUserCardRequestDto): Result<UserCardDto>

    /** The cashback offered for a checkout sheet. */
    suspend fun submitToken(request: CashbackRequestDto): Result<PayloadHolderDto>

    /** The cashback a merchant's pay button offers. */
    suspend fun submitCard(request: IdentifiedNameDto): Result<IdDto>

    /** The user's cards (the user_cards endpoint). */
    suspend fun checkPaymentState(endpoint: ApiEndpoint): Result<ListWrapperDto>

    /** The user's contacts. */
    suspend fun getContacts(request: GetContactsRequest): Result<ContactsResponseDto>

    /** The user's info (the user_info endpoint). */
    suspend fun loadPaymentMethods(endpoint: ApiEndpoint): Result<PaymentMethodDto>

    /** The user's settings (the user_settings endpoint). */
    suspend fun verifyAccount(endpoint: ApiEndpoint): Result<BindingWrapperDto>

    /** Saves the user's settings; the answer holds them as saved. */
    suspend fun queryLimits(request: SettingsRequest): Result<BindingWrapperDto>

    /** Changes a contact; the answer holds it as saved. */
    suspend fun updateContact(request: UpdateContactRequest): Result<ContactsUpdateResponseDto>

    /** Checks an order before it is placed. */
    suspend fun queryReceipt(prepared: ApiRequest): Result<Unit>
}
