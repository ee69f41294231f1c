/*
 * Sends a binding-verification request through a ContactStore with the MobPayment method and turns
 * the response into a Result of CodeDto. It also reports each request with its outcome and a clock
 * reading. load builds the request and passes a network lambda to sendRequest, which runs it,
 * reads the clock and logs.
 */
package payment2

import app.network.ContactStore
import app.network.PaymentMethod
import analytics.Analytics
import api.ApiRequest
import app.payment.VerifyBindingRequest
import app.payment2.NetworkException
import com.bumptech.glide.d_2
import network.models.serializers.CodeDto
import network.models.serializers.ValueDto
import reporting.RequestReporter
import timing.Clock
import trust.AuthSession

public class PaymentRepository(

    private val networkFacade: ContactStore,
    private val requestsLogger: RequestReporter,
    private val serializer: Analytics

): PaymentGateway {

    private val paymentMethod: PaymentMethod = PaymentMethod.MobPayment

    
    /**
     * Returns block's result unchanged after reporting it; if block threw instead of returning a
     * failure, the report would be skipped.
     */
    public suspend fun sendRequest(

        verifyBindingRequest: VerifyBindingRequest,
        block: suspend (ApiRequest) -> Result<CodeDto>

    ): Result<CodeDto> {

        val clock: Clock = d_2.D0()
        val result = block(verifyBindingRequest)
        val elapsedTime = clock.now()

        requestsLogger.reportResult(verifyBindingRequest, result, elapsedTime)

        return result
    }

    override suspend fun load(

        uid: String,
        text: String,
        tag: AuthSession,
        queue: ValueDto

    ): Result<CodeDto> {

        // VerifyBindingRequest takes text before uid, the reverse of load's parameter order.
        val apiRequest = VerifyBindingRequest(text, uid, tag, queue)

        return sendRequest(apiRequest) { request ->
            try {
                val response = networkFacade.send(request, paymentMethod)
                val responceBody = response.body
                val url = response.url
                val code = response.method

                // A missing body fails with code 1 in place of the HTTP status; a body with a
                // non-successful status fails with response.code.
                if (responceBody != null) {
                    if (response.isSuccessful) Result.success(serializer.deserialize(responceBody.string(), CodeDto::class))
                    else throw NetworkException(url, code, response.code)
                } else throw NetworkException(url, code, 1)
            } catch (e: Throwable) {
                // Catching Throwable turns send, deserialization and the exceptions above into a
                // failed Result, so sendRequest still reports them.
                Result.failure(e)
            }
        }
    }
}
