package app.payment2

import app.api.ApiRequest
import app.auth.AuthTokenCheckRequest
import app.cashback.CashbackCheckRequest
import app.contact2.CaptureRequest
import app.contact2.CreateContactRequest
import app.contact2.RefundRequest
import app.contact2.UpdateContactRequest
import app.errors.ErrorPayloadDto
import app.exceptions.NetworkException
import app.exceptions.ServerException
import app.logging.Locale2
import app.network.ContactStore
import app.network.PaymentMethod
import app.payment.PayInfoRequest
import app.payment.PaymentRequest
import app.polling.Formatter
import app.serialization.Analytics
import app.user.RequestPayments
import kotlin.reflect.typeOf
import network.models.serializers.CashbackRequestDto
import network.models.serializers.ContactsUpdateResponseDto
import network.models.serializers.GenericPayloadDto
import network.models.serializers.IdentifiedNameDto
import network.models.serializers.SyncUserCardRequestDto

internal class PaymentRepository(
    private val networkFacade: ContactStore,
    private val requestsLogger: Locale2,
    pollingOptions: Formatter,
    /** Десериализатор ответов сервера. */
    private val serializer: Analytics,
) : PaymentGateway {

    /**
     * fetchPaymentStatus always sends in this mode.
     */
    private val paymentMode: PaymentMethod = PaymentMethod.Pay

    override suspend fun sendPayment(request: PaymentRequest): Result<FinishResult> {
        return executeTimed(request, paymentAction())
    }

    override suspend fun fetchPaymentStatus(request: CreateContactRequest): Result<ContactsUpdateResponseDto> {
        return executeTimed(request) {
            // Any exception below, including a missing body or a deserialization error, becomes a
            // failed Result, so executeTimed still logs it.
            runCatching {
                val networkResponse = networkFacade.send(it, paymentMode)

                val payload = networkResponse.body
                    ?: throw NetworkException(networkResponse.url, networkResponse.method, 1, 0)

                // typeOf keeps the generic argument, so the serializer gets the full payload type.
                // The cast itself is not checked at runtime.
                @Suppress("UNCHECKED_CAST")
                if (networkResponse.isSuccessful) {
                    (serializer.deserialize(
                        payload.string(),
                        typeOf<GenericPayloadDto<ContactsUpdateResponseDto>>()
                    ) as GenericPayloadDto<ContactsUpdateResponseDto>).data
                } else {
                    // A non-success response is expected to carry an error payload. If that
                    // payload cannot be parsed, the parse error replaces this ServerException in
                    // the Result.
                    throw ServerException(
                        networkResponse.url,
                        networkResponse.method,
                        networkResponse.code,
                        (serializer.deserialize(
                            payload.string(),
                            typeOf<GenericPayloadDto<ErrorPayloadDto>>()
                        ) as GenericPayloadDto<ErrorPayloadDto>).data
                    )
                }
            }
        }
    }

    override suspend fun submitRefund(request: RefundRequest): Result<FinishResult> {
        return executeTimed(request, refundAction())
    }

    /** Выполняет запрос и передаёт в логгер результат и длительность в миллисекундах. */
    private suspend fun <T> executeTimed(
        request: ApiRequest,
        call: suspend (ApiRequest) -> Result<T>
    ): Result<T> {
        val timer = com.bumptech.glide.d_2.D0()
        val result = call(request)
        val duration = timer.elapsedMillis()
        // Logged before returning, for failures as well as successes.
        requestsLogger.reportResult(request, result, duration)
        return result
    }

    override suspend fun fetchCurrentPayments(): Result<Map<String, Any?>> {
        return executeTimed(RequestPayments(0), fetchPaymentList())
    }

    override suspend fun submitCard(card: SyncUserCardRequestDto): Result<Map<String, Any?>> {
        return executeTimed(
            CashbackCheckRequest(card),
            submitCardAction()
        )
    }

    override suspend fun submitToken(request: CashbackRequestDto): Result<List<String>> {
        return executeTimed(CashbackCheckRequest(request), submitTokenAction())
    }

    override suspend fun checkPaymentState(endpoint: RequestPayments): Result<String?> {
        return executeTimed(endpoint, getPaymentState())
    }

    override suspend fun requestCapture(request: CaptureRequest): Result<FinishResult> {
        return executeTimed(request, captureStage())
    }

    override suspend fun loadPaymentMethods(endpoint: RequestPayments): Result<List<PaymentMethod2>> {
        return executeTimed(endpoint, getPaymentMethods())
    }

    override suspend fun verifyAccount(endpoint: RequestPayments): Result<AccountInfo?> {
        return executeTimed(endpoint, getAccountInfo())
    }

    override suspend fun queryLimits(request: AuthTokenCheckRequest): Result<FinishResult?> {
        return executeTimed(request, limitsRequestAction())
    }

    suspend fun sendWithRetries(request: IdentifiedNameDto): Result<FinishResult> {
        val call = CashbackCheckRequest(request)
        // Up to four attempts in total: the first one plus three repeats.
        return retry(call = call, retries = 3)
    }

    /** Повторяет запрос, пока он завершается ошибкой и остались попытки. */
    private suspend fun retry(call: ApiRequest, retries: Int): Result<FinishResult> {
        val result = executeTimed(call, retryAction())
        // Stops at the first success. With retries at zero or below, exactly one attempt is made.
        // Each attempt is timed and logged separately, so a failing call leaves several log
        // entries.
        return if (result.isFailure && retries > 0) {
            retry(call, retries - 1)
        } else {
            result
        }
    }

    override suspend fun cancelPayment(request: UpdateContactRequest): Result<FinishResult> {
        return executeTimed(request, cancelAction())
    }

    override suspend fun queryReceipt(request: PayInfoRequest): Result<FinishResult> {
        return executeTimed(request, refundAction())
    }
}
