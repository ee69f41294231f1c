package app.network

import analytics.Analytics
import app.contact2.CreateContactRequest
import app.contact2.GetContactsRequest
import app.http.NoOpHttpClientConfigurer
import app.payment2.ApiBaseUrl
import app.payment2.PayApiClient
import app.text2.NonNullText
import backend.PaymentBackend
import cache.Cache
import dispatchers.AppDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.interceptors.ClientVersionInterceptor
import network.interceptors.SessionIdInterceptor
import network.models.serializers.CardDetailsDto
import network.models.serializers.ContactsResponseDto
import network.models.serializers.ContactsUpdateResponseDto
import network.models.serializers.GenericPayloadDto
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A contact created through the SDK's network facade is listed back by the backend (its stand-in). */
@RunWith(RobolectricTestRunner::class)
class ContactsBackendTest {
    private val backend = PaymentBackend().also { it.start() }

    @After
    fun stop() = backend.stop()

    @Test
    fun createdContactIsListed() = runBlocking {
        val client = NoOpHttpClientConfigurer().configure(OkHttpClient.Builder())
            .addInterceptor(SessionIdInterceptor(NonNullText("session-1")))
            .addInterceptor(ClientVersionInterceptor(RuntimeEnvironment.getApplication()))
            .build()
        val serializer = Analytics()
        val store = ContactStore(
            AppDispatchers(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default),
            object : Cache {
                override fun isAuthorized() = true
            },
            mapOf(PaymentMethod.Pay to PayApiClient(ApiBaseUrl("https://pay.invalid/"), client, serializer)),
            object : AuthFacade {
                override suspend fun clearAuthToken() = Unit
            },
        )

        // The create body's fields are first_name, second_name, last_name, phone_number and email.
        val created = store.send(CreateContactRequest(CardDetailsDto("Anna", "Petrova", "+79990001122", "anna@example.com")), PaymentMethod.Pay)
        assertEquals(200, created.code)
        val contact = (serializer.deserialize<GenericPayloadDto<ContactsUpdateResponseDto>>(created.body!!.string()).data as ContactsUpdateResponseDto).contact

        val listed = store.send(GetContactsRequest(), PaymentMethod.Pay)
        val contacts = (serializer.deserialize<GenericPayloadDto<ContactsResponseDto>>(listed.body!!.string()).data as ContactsResponseDto).results
        assertEquals(listOf(contact.id), contacts.map { it.id })
        with(contacts.single()) {
            assertEquals(listOf("pay", "Anna", "Petrova", "+79990001122", "anna@example.com"), listOf(ownerService, firstName, lastName, phoneNumber, email))
        }
    }
}
