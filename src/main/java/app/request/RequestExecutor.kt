/*
 * Sends card-binding requests through the contact store and turns HTTP responses into response
 * DTOs, reporting each returned result with its timing. Both public methods wrap their DTO in a
 * CardBindingRequest and hand executeLogged a block. That block sends the request and throws
 * NetworkException on a missing body or an unsuccessful status; otherwise it deserializes the body
 * text. execute passes this work, the post callback and the polling options to e_2.L1, while
 * executeSafely wraps it in runCatching.
 */
package app.request

import analytics.Analytics
import api.ApiRequest
import reporting.RequestReporter
import app.network.ContactStore
import app.network.PaymentMethod
import app.payment.CardBindingRequest
import app.polling.Formatter
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.payment2.NetworkException
import network.models.serializers.CheckCardBindingResponseDto
import network.models.serializers.NewCardBindingRequestDto
import network.models.serializers.NewCardBindingResponseDto
import network.models.serializers.TokenDto
import trust.AuthSession

class RequestExecutor(
    private val networkFacade: ContactStore,
    private val requestsLogger: RequestReporter,
    private val pollingOptions: Formatter,
    private val serializer: Analytics,
) : RequestExecutorApi {
    /**
     * Every request sent by this executor uses this payment method.
     */
    private val trustMode = PaymentMethod.Trust

    /**
     * Базовый метод отправки запроса с post-processing логикой
     */
    override suspend fun execute(
        requestId: String,
        session: AuthSession,
        request: TokenDto,
        post: suspend (CheckCardBindingResponseDto) -> Any?,
    ): Result<CheckCardBindingResponseDto> {
        // The same object is passed to the block and to the reporter, so the logged request
        // matches the one sent.
        val payoutRequest = CardBindingRequest(requestId, session, request)
        return executeLogged(payoutRequest) { apiRequest ->
            e_2.L1(
                {
                    val httpResponse = networkFacade.send(
                        apiRequest = apiRequest,
                        paymentMethod = trustMode,
                    )
                    // A response without a body fails here before the status is checked, so an
                    // unsuccessful response with no body never reaches the status branch.
                    val body = httpResponse.body ?: throw NetworkException(
                        httpResponse.url,
                        httpResponse.method,
                        1,
                    )
                    if (!httpResponse.isSuccessful) {
                        throw NetworkException(
                            url = httpResponse.url,
                            requestId = httpResponse.method,
                            httpCode = httpResponse.code,
                        )
                    }
                    val bodyString = body.string()
                    serializer.deserialize(
                        rawData = bodyString,
                        kClass = CheckCardBindingResponseDto::class,
                    )
                },
                post,
                pollingOptions,
            )
        }
    }

    /**
     * Базовый метод отправки запроса без post-processing логики
     */
    override suspend fun executeSafely(
        requestId: String,
        session: AuthSession,
        request: NewCardBindingRequestDto,
    ): Result<NewCardBindingResponseDto> {
        val payoutRequest = CardBindingRequest(requestId, session, request)
        return executeLogged(payoutRequest) { apiRequest ->
            runCatching {
                val httpResponse = networkFacade.send(
                    apiRequest = apiRequest,
                    paymentMethod = trustMode,
                )
                // runCatching turns these exceptions, and any deserialization failure, into a
                // failed Result instead of letting them propagate.
                val body = httpResponse.body ?: throw NetworkException(
                    httpResponse.url,
                    httpResponse.method,
                    1,
                )
                if (!httpResponse.isSuccessful) {
                    throw NetworkException(
                        url = httpResponse.url,
                        requestId = httpResponse.method,
                        httpCode = httpResponse.code,
                    )
                }
                val bodyString = body.string()
                serializer.deserialize(
                    rawData = bodyString,
                    kClass = NewCardBindingResponseDto::class,
                )
            }
        }
    }

    /**
     * Выполняет запрос и передаёт результат и время выполнения в логгер запросов
     */
    internal suspend fun <T> executeLogged(request: CardBindingRequest, block: suspend (ApiRequest) -> Result<T>): Result<T> {
        // The time source is created before block runs and read only after it returns, so the
        // reported span covers sending, the checks and deserialization.
        val timeSource = d_2.D0()
        val r = block(request)
        val executionTime = timeSource.now()
        // Failed Results are reported as well as successful ones; an exception thrown out of block
        // skips this call and propagates to the caller.
        requestsLogger.reportResult(
            request = request,
            result = r,
            requestTimeSpan = executionTime,
        )
        return r
    }
}
