/*
 * Implements the payment gateway by sending each call through the network facade and turning its
 * response into a Result. Each public member either uses or builds an ApiRequest and hands it to
 * executeTimed along with a decoding lambda. That lambda sends the request in paymentMode and
 * decodes the body with serializer. executeTimed then reports the request, its Result and a
 * duration value to requestsLogger before returning the Result unchanged. submitCard is the one
 * member that goes through retry, which repeats the whole timed call while it keeps failing.
 */
package app.payment2

import analytics.Analytics
import api.ApiRequest
import api.endpoints.ApiEndpoint
import app.contact2.CreateContactRequest
import app.contact2.DeleteContactRequest
import app.contact2.GetContactsRequest
import app.contact2.UpdateContactRequest
import app.errors.ErrorPayloadDto
import app.network.ContactStore
import app.network.PaymentMethod
import app.payment.CashbackRequest
import app.polling.Formatter
import kotlin.reflect.typeOf
import network.models.serializers.BindingWrapperDto
import network.models.serializers.CashbackRequestDto
import network.models.serializers.CheckoutResponseDto
import network.models.serializers.ContactsResponseDto
import network.models.serializers.ContactsUpdateResponseDto
import network.models.serializers.GenericPayloadDto
import network.models.serializers.IdDto
import network.models.serializers.IdentifiedNameDto
import network.models.serializers.ListWrapperDto
import network.models.serializers.OptionalInfoDto
import network.models.serializers.PayloadHolderDto
import network.models.serializers.PaymentMethodDto
import network.models.serializers.SyncUserCardRequestDto
import network.models.serializers.UserCardDto
import reporting.RequestReporter

/**
 * The pay API over the network facade: every call is sent in [paymentMode], timed, and its result
 * reported to the requests logger. The Result-returning members keep their plain JVM names
 * (@JvmName), which the compiled frames of this package (*Continuation) call.
 */
internal class PaymentRepository(
    internal val networkFacade: ContactStore,
    private val requestsLogger: RequestReporter,
    pollingOptions: Formatter,
    /** Десериализатор ответов сервера. */
    internal val serializer: Analytics,
) : PaymentGateway {

    /**
     * Every call of this repository is sent in this mode.
     */
    internal val paymentMode: PaymentMethod = PaymentMethod.Pay

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("sendPayment")
    override suspend fun sendPayment(prepared: ApiRequest): Result<CheckoutResponseDto> {
        // The decoded type comes from the return type, so the reified T of decode here is
        // CheckoutResponseDto.
        return executeTimed(prepared) { decode(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("addContact")
    override suspend fun addContact(request: CreateContactRequest): Result<ContactsUpdateResponseDto> {
        // This member decodes inline instead of calling decode, and it follows the same three
        // outcomes: data on success, ApiException on an error status, NetworkException when there
        // is no body.
        return executeTimed(request) {
            runCatching {
                val networkResponse = networkFacade.send(it, paymentMode)

                // A missing body fails the Result even for a success status, because runCatching
                // catches the NetworkException thrown here.
                val payload = networkResponse.body
                    ?: throw NetworkException(networkResponse.url, networkResponse.method, 1)

                // Only one branch runs for each response, so the body string is read once.
                @Suppress("UNCHECKED_CAST")
                if (networkResponse.isSuccessful) {
                    (serializer.deserialize(
                        payload.string(),
                        typeOf<GenericPayloadDto<ContactsUpdateResponseDto>>()
                    ) as GenericPayloadDto<ContactsUpdateResponseDto>).data
                } else {
                    // A non-success response is expected to carry an error payload. If that
                    // payload cannot be parsed, the parse error replaces this ApiException in
                    // the Result.
                    throw ApiException(
                        networkResponse.url,
                        networkResponse.method,
                        networkResponse.code,
                        (serializer.deserialize(
                            payload.string(),
                            typeOf<GenericPayloadDto<ErrorPayloadDto>>()
                        ) as GenericPayloadDto<ErrorPayloadDto>)
                    )
                }
            }
        }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("deleteContact")
    override suspend fun deleteContact(request: DeleteContactRequest): Result<Unit> {
        // With Result<Unit>, T is Unit, so a success still needs a body whose payload field can be
        // decoded as Unit.
        return executeTimed(request) { decode(it) }
    }

    /** Выполняет запрос и передаёт в логгер результат и длительность в миллисекундах. */
    @JvmName("executeTimed")
    suspend fun <T> executeTimed(
        request: ApiRequest,
        call: suspend (ApiRequest) -> Result<T>
    ): Result<T> {
        val timer = com.bumptech.glide.d_2.D0()
        // Whether the call succeeds or fails, the Result is only held here and is never unwrapped,
        // so failures reach the logger as well.
        val result = call(request)
        val duration = timer.now()
        // Reporting happens on every attempt, so a retried call logs one entry per try.
        requestsLogger.reportResult(request, result, duration)
        return result
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchCurrentPayments")
    override suspend fun fetchCurrentPayments(): Result<Map<String, OptionalInfoDto>> {
        // The endpoint is built here rather than passed in, and the response is read by
        // decodeMapResponse into a map keyed by String.
        return executeTimed(ApiEndpoint(0)) { decodeMapResponse(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("syncUserCard")
    override suspend fun syncUserCard(card: SyncUserCardRequestDto): Result<UserCardDto> {
        // The card DTO is wrapped in a CashbackRequest, the same wrapper that submitToken and
        // submitCard use for their DTOs.
        return executeTimed(
            CashbackRequest(card)
        ) { decode(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submitToken")
    override suspend fun submitToken(request: CashbackRequestDto): Result<PayloadHolderDto> {
        return executeTimed(CashbackRequest(request)) { decodeListResponse(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("checkPaymentState")
    override suspend fun checkPaymentState(endpoint: ApiEndpoint): Result<ListWrapperDto> {
        // Each endpoint-based query passes its own ApiEndpoint straight through and differs from
        // the others only in the decode helper it uses.
        return executeTimed(endpoint) { decodeCancelResponse(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getContacts")
    override suspend fun getContacts(request: GetContactsRequest): Result<ContactsResponseDto> {
        return executeTimed(request) { decodeErrorResponse(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadPaymentMethods")
    override suspend fun loadPaymentMethods(endpoint: ApiEndpoint): Result<PaymentMethodDto> {
        return executeTimed(endpoint) { decodePageResponse(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("verifyAccount")
    override suspend fun verifyAccount(endpoint: ApiEndpoint): Result<BindingWrapperDto> {
        return executeTimed(endpoint) { decodeRecordResponse(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("queryLimits")
    override suspend fun queryLimits(request: SettingsRequest): Result<BindingWrapperDto> {
        // queryLimits shares decodeRecordResponse with verifyAccount, so both produce
        // BindingWrapperDto.
        return executeTimed(request) { decodeRecordResponse(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submitCard")
    override suspend fun submitCard(request: IdentifiedNameDto): Result<IdDto> {
        // The request is built once and reused unchanged for every attempt.
        val call = CashbackRequest(request)
        // With retries = 3, retry runs with 3, 2, 1 and then 0, which allows at most four attempts
        // in total.
        return retry(call = call, retries = 3)
    }

    /** Повторяет запрос, пока он завершается ошибкой и остались попытки. */
    @JvmName("retry")
    suspend fun retry(call: ApiRequest, retries: Int): Result<IdDto> {
        val result = executeTimed(call) { decodeOptionalResponse(it) }
        // The first success stops the recursion. Once retries reaches 0, the last Result is
        // returned even if it failed, so no error is hidden.
        return if (result.isFailure && retries > 0) {
            // Each recursive call is itself timed and reported, and the earlier failures are
            // discarded.
            retry(call, retries - 1)
        } else {
            result
        }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("updateContact")
    override suspend fun updateContact(request: UpdateContactRequest): Result<ContactsUpdateResponseDto> {
        return executeTimed(request) { decode(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("queryReceipt")
    override suspend fun queryReceipt(prepared: ApiRequest): Result<Unit> {
        return executeTimed(prepared) { decode(it) }
    }

    /**
     * Sends a call and reads its answer as the decode*Response helpers do: the payload of a
     * success, ApiException for an error status, NetworkException for no body; any throw becomes
     * a failed Result.
     */
    private suspend inline fun <reified T> decode(request: ApiRequest): Result<T> = runCatching {
        val response = networkFacade.send(request, paymentMode)
        // The two-argument NetworkException here differs from the three-argument one in
        // addContact.
        val raw = response.body ?: throw NetworkException(response.url, response.method)

        if (response.isSuccessful) {
            // The payload is wrapped in GenericPayloadDto, and only its data field is returned.
            serializer.deserialize<GenericPayloadDto<T>>(raw.string()).data
        } else {
            // Error bodies are decoded as ApiErrorDto, whereas addContact decodes them as
            // GenericPayloadDto<ErrorPayloadDto>. If that decoding throws, runCatching stores the
            // parse error instead of an ApiException.
            throw ApiException(response.url, response.method, response.code, serializer.deserialize<ApiErrorDto>(raw.string()))
        }
    }
}
