package app.request

import app.analytics.Analytics
import app.api.ApiRequest
import app.logging.Locale2
import app.network.ContactStore
import app.network.PaymentMethod
import app.payment.CardBindingRequest
import app.polling.Formatter
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import network.errors.NetworkException
import network.models.serializers.CheckCardBindingResponseDto
import network.models.serializers.NewCardBindingRequestDto
import network.models.serializers.NewCardBindingResponseDto
import network.models.serializers.TokenDto
import trust.AuthSession

class RequestExecutor(
    private val networkFacade: ContactStore,
    private val requestsLogger: Locale2,
    private val pollingOptions: Formatter,
    private val serializer: Analytics,
) : RequestExecutorApi {
    /**
     * Every request from this executor is sent with PaymentMethod.Trust; no call can choose
     * another payment method.
     */
    private val trustMode = PaymentMethod.Trust

    /**
     * Базовый метод отправки запроса с post-processing логикой
     */
    suspend fun execute(
        requestId: String,
        session: AuthSession,
        request: TokenDto,
        post: suspend (ApiRequest) -> CheckCardBindingResponseDto,
    ): Result<CheckCardBindingResponseDto> {
        val payoutRequest = CardBindingRequest(requestId, session, request, 0)
        return executeLogged(payoutRequest) { apiRequest ->
            e_2.L1(
                {
                    val httpResponse = networkFacade.send(
                        apiRequest = apiRequest,
                        paymentMethod = trustMode,
                    )
                    // A null body throws here first, so a response without a body never reaches
                    // the check below, whatever its other fields hold.
                    val body = httpResponse.e ?: throw NetworkException(
                        httpResponse.a,
                        httpResponse.b,
                        1,
                        0,
                    )
                    if (!httpResponse.d) {
                        throw NetworkException(
                            httpCode = httpResponse.a,
                            httpMessage = httpResponse.b,
                            httpSubCode = httpResponse.c,
                        )
                    }
                    // The body is read only after both checks pass, so a rejected response is
                    // never deserialized.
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
    suspend fun executeSafely(
        requestId: String,
        session: AuthSession,
        request: NewCardBindingRequestDto,
    ): Result<NewCardBindingResponseDto> {
        val payoutRequest = CardBindingRequest(requestId, session, request, 0)
        return executeLogged(payoutRequest) { apiRequest ->
            runCatching {
                val httpResponse = networkFacade.send(
                    apiRequest = apiRequest,
                    paymentMethod = trustMode,
                )
                val body = httpResponse.e ?: throw NetworkException(
                    httpResponse.a,
                    httpResponse.b,
                    1,
                    0,
                )
                if (!httpResponse.d) {
                    throw NetworkException(
                        httpCode = httpResponse.a,
                        httpMessage = httpResponse.b,
                        httpSubCode = httpResponse.c,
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
    suspend fun <T> executeLogged(request: CardBindingRequest, block: suspend (ApiRequest) -> Result<T>): Result<T> {
        val timeSource = d_2.D0()
        // Exceptions from block are not caught here; if it throws, nothing is reported to the
        // logger.
        val r = block(request)
        val executionTime = timeSource.now()
        // Failed Results are reported as well as successful ones, and the same Result is then
        // returned unchanged.
        requestsLogger.reportResult<T>(
            request = request,
            result = r,
            executionTime = executionTime,
        )
        return r
    }
}
