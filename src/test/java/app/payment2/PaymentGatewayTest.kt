/*
 * Records each request the gateway reports as its name and whether its result succeeded. It then
 * runs three flows against a PaymentBackend started per test instance. A contact is created,
 * listed and deleted. A card is bound through the raw binding calls, then found among the user
 * cards and synced. Two refused calls must fail with ApiExceptions carrying the backend's status
 * and error code.
 */
package app.payment2

import backend.bindingCardData
import analytics.Analytics
import api.ApiRequest
import api.endpoints.ApiEndpoint
import app.contact2.CreateContactRequest
import app.contact2.DeleteContactRequest
import app.contact2.GetContactsRequest
import app.network.PaymentMethod
import app.payment.CardBindingRequest
import app.polling.Formatter
import backend.PaymentBackend
import backend.contactStore
import dispatchers.AppDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.models.serializers.CardDetailsDto
import network.models.serializers.NewCardBindingRequestDto
import network.models.serializers.NewCardBindingResponseDto
import network.models.serializers.SyncUserCardRequestDto
import network.models.serializers.TokenDto
import network.models.serializers.ValueDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reporting.RequestReporter
import trust.AuthSession

/** The pay API's calls, made through PaymentGateway against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentGatewayTest {
    private val backend = PaymentBackend().also { it.start() }
    private val serializer = Analytics()
    /**
     * In call order, which the asserts compare exactly.
     */
    private val reported = mutableListOf<Pair<String, Boolean>>()
    private val reporter = object : RequestReporter {
        override fun reportResult(request: ApiRequest, result: Result<Any?>, requestTimeSpan: Long) {
            reported += request.name to result.isSuccess
        }
    }
    private val store = contactStore(AppDispatchers(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default), serializer)
    /**
     * The gateway and the binding steps share one store, so they reach the same backend.
     */
    private val gateway: PaymentGateway = PaymentRepository(store, reporter, Formatter(0, 0), serializer)

    @After
    fun stop() = backend.stop()

    @Test
    fun anAddedContactIsListedUntilDeleted() = runBlocking {
        // The create body's fields are first_name, second_name, last_name, phone_number and email.
        val contact = gateway.addContact(CreateContactRequest(CardDetailsDto("Anna", "Petrova", "+79990001122", "anna@example.com")))
            .getOrThrow().contact

        val listed = gateway.getContacts(GetContactsRequest()).getOrThrow().results
        // The list holds just the contact created.
        assertEquals(listOf(contact.id), listed.map { it.id })
        with(listed.single()) {
            // Owner service is reported as "pay", and the DTO's second name comes back as
            // lastName.
            assertEquals(listOf("pay", "Anna", "Petrova", "+79990001122", "anna@example.com"), listOf(ownerService, firstName, lastName, phoneNumber, email))
        }

        gateway.deleteContact(DeleteContactRequest(contact.id)).getOrThrow()
        assertEquals(emptyList<Any>(), gateway.getContacts(GetContactsRequest()).getOrThrow().results)
        // Four gateway calls, in order, each reported as a success.
        assertEquals(listOf("create_user_contact", "get_user_contacts", "delete_user_contact", "get_user_contacts").map { it to true }, reported)
    }

    @Test
    fun aBoundCardIsAmongTheUserCards() = runBlocking {
        val session = AuthSession("service-token")
        val cardData = bindingCardData("4111111111111111")
        val bound = store.send(CardBindingRequest("oauth", session, NewCardBindingRequestDto(cardData.cardData, cardData.algorithm, "service-token", 225)), PaymentMethod.Trust)
        // The binding's id is read from the raw response body.
        val bindingId = serializer.deserialize<NewCardBindingResponseDto>(bound.body!!.string()).bindingData.id

        // A purchase token for that binding, from the payment2 package's PaymentRepository, is
        // sent back through a second binding request.
        val purchaseToken = payment2.PaymentRepository(store, reporter, serializer).load("1", "oauth", session, ValueDto(bindingId)).getOrThrow().code
        store.send(CardBindingRequest("oauth", session, TokenDto(purchaseToken)), PaymentMethod.Trust)

        // single: the fresh backend must list exactly one card after the binding.
        val card = gateway.checkPaymentState(ApiEndpoint(1)).getOrThrow().items.single()
        assertEquals(listOf("1111", "VISA"), listOf(card.last4, card.cardNetwork))
        // Syncing returns the same card's id.
        assertEquals(card.id, gateway.syncUserCard(SyncUserCardRequestDto(card.id)).getOrThrow().id)
    }

    @Test
    fun anErrorStatusIsAFailedResultWithTheBackendsError() = runBlocking {
        // A null phone and an address that isn't an email: the backend is expected to answer 400
        // with mail_validation_error.
        val refused = gateway.addContact(CreateContactRequest(CardDetailsDto("Anna", "Petrova", null, "not-an-email")))
        // No card has the id "card-0", so the expected answer is 404 with card_not_found.
        val unknownCard = gateway.syncUserCard(SyncUserCardRequestDto("card-0"))

        for ((result, status, code) in listOf(Triple(refused, 400, "mail_validation_error"), Triple(unknownCard, 404, "card_not_found"))) {
            // The cast fails the test if the call succeeded or failed with another exception type.
            val error = result.exceptionOrNull() as ApiException
            assertEquals(listOf(status, code, "fail"), listOf(error.httpCode, error.error.data.code, error.error.status))
        }
        // Failed calls are reported too, with false.
        assertEquals(listOf("create_user_contact" to false, "sync_user_card" to false), reported)
    }
}
